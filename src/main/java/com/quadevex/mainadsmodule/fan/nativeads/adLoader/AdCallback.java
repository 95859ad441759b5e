package com.quadevex.mainadsmodule.fan.nativeads.adLoader;

import com.facebook.ads.NativeAd;

/** Result of an IFanNative load: the Audience Network native ad, or an error message. */
public interface AdCallback {
    void onAdLoaded(NativeAd ad);

    void onAdFailedToLoad(String error);
}
