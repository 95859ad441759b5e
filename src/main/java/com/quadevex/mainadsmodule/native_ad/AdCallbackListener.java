package com.quadevex.mainadsmodule.native_ad;

/** Result of an INativeAdLoader load: the ad wrapped as UnifiedNativeAd, or an error message. */
public interface AdCallbackListener {
    void onAdLoaded(UnifiedNativeAd ad);

    void onAdFailedToLoad(String error);
}
