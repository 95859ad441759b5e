/*
 * Starts the Audience Network SDK and reports the result to an optional InitializationListener.
 * Both public initialize overloads go through init, whose result callback passes through
 * onInitResult to notifyListener. setTestMode only sets a shared static flag in Constants.
 */
package com.quadevex.libs.ads.initialization;

import android.content.Context;

import com.quadevex.libs.ads.util.Constants;
import com.facebook.ads.AudienceNetworkAds;

public class QuadevexAds {

    public static void initialize(Context context) {
        init(context, null);
    }

    public static void initialize(Context context, InitializationListener listener) {
        init(context, listener);
    }

    private static void init(Context context, InitializationListener listener) {
        AudienceNetworkAds.buildInitSettings(context).withInitListener(result ->
                onInitResult(listener, result)).initialize();
    }

    private static void onInitResult(InitializationListener listener, AudienceNetworkAds.InitResult result) {
        notifyListener(listener, result);
    }

    private static void notifyListener(InitializationListener listener, AudienceNetworkAds.InitResult result) {
        // A null listener, as passed by the one-argument initialize, means the result is dropped
        // without any callback.
        if (listener != null) {
            if (result.isSuccess())
                listener.onInitialize();
            else
                listener.onError();
        }
    }

    public static void setTestMode(boolean isEnable) {
        Constants.isTestModeEnabled = isEnable;
    }

}
