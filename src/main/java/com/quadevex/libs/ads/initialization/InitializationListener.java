/*
 * Callback pair reporting whether ad SDK initialization succeeded or failed.
 */
package com.quadevex.libs.ads.initialization;

public interface InitializationListener {
    void onInitialize();
    void onError();
}
