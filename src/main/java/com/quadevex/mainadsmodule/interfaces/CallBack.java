/*
 * Receives a native ad's result: the loaded ad view or an error message.
 */
package com.quadevex.mainadsmodule.interfaces;

import android.view.View;

public interface CallBack {
    void onAdLoaded(View ad);
    void onAdFailedToLoad(String error);
}
