package com.quadevex.mainadsmodule.fan.nativeads.adLoader;

import com.facebook.ads.NativeAd;

/** An Audience Network native ad loader that holds at most one ad (NewFanNativeLoader). */
public interface IFanNative {
    void setAdLoadCallback(AdCallback adLoadCallback);

    void loadAd();

    void destroy();

    /** Null before a load and after destroy(). */
    NativeAd getCurrentAd();

    boolean isAdLoaded();
}
