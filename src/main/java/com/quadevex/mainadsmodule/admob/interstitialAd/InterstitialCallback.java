package com.quadevex.mainadsmodule.admob.interstitialAd;

/**
 * Load and full-screen events of one AdMob interstitial.
 */
public interface InterstitialCallback {
    void onAdLoaded();

    void onAdFailedToShowFullScreenContent(String error);

    void onAdDismissedFullScreenContent();

    void onAdShowedFullScreenContent();

    void onAdClicked();

    void onAdImpression();
}
