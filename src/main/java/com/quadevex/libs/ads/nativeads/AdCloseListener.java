/*
 * Callback for a click on an ad's close button.
 */
package com.quadevex.libs.ads.nativeads;

public interface AdCloseListener {
    void onCloseButtonClicked();
}
