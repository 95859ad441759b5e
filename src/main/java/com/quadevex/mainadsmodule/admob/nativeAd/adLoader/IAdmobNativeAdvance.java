package com.quadevex.mainadsmodule.admob.nativeAd.adLoader;

import com.google.android.gms.ads.nativead.NativeAd;

/** An AdMob native ad loader that holds at most one ad (AdmobNativeAdvance). */
public interface IAdmobNativeAdvance {
    void setAdLoadCallback(IAdLoadCallback callback);

    void loadAd();

    void destroy();

    /** Null before a load, after a failed load and after destroy(). */
    NativeAd getCurrentAd();

    boolean isAdLoaded();
}
