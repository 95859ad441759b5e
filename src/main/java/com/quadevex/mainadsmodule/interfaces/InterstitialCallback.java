/*
 * Events MainInterstitial forwards from its AdMob interstitial; failed covers failed loads as well
 * as failed shows.
 */
package com.quadevex.mainadsmodule.interfaces;

/**
 * Events of a MainInterstitial placement.
 */
public interface InterstitialCallback {
    void onInterstitialShown();

    void onInterstitialLoaded();

    void onInterstitialDismissed();

    void onInterstitialFailed();
}
