package com.quadevex.mainadsmodule.admob.nativeAd.adLoader;

import com.google.android.gms.ads.nativead.NativeAd;

/** Result of an IAdmobNativeAdvance load: the AdMob native ad, or a non-null error message. */
public interface IAdLoadCallback {
    void onAdLoaded(NativeAd ad);

    void onAdFailedToLoad(String error);
}
