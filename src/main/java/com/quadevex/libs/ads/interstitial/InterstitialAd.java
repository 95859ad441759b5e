/*
 * Wraps the Audience Network interstitial in a lifecycle-registered object meant to be shared
 * through getInstance. load replaces any earlier SDK ad and attaches an anonymous listener that
 * relays SDK events to the user's InterstitialAdListener. show displays the ad only when it is
 * loaded and still valid, and onDestroyed releases it. mInstance and autoReload are static and
 * shared by every object of this class.
 */
package com.quadevex.libs.ads.interstitial;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.quadevex.libs.ads.Observer;
import com.quadevex.libs.ads.util.Utils;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

public class InterstitialAd implements Observer {

    private com.facebook.ads.InterstitialAd interstitialAd;
    private InterstitialAdListener adListener;
    private static InterstitialAd mInstance;
    /**
     * When true, a dismissed interstitial starts loading again at once, so show can be called for
     * the next display without another load call.
     */
    private static boolean autoReload;

    public InterstitialAd(Lifecycle observer) {
        observer.addObserver(this);
    }

    /**
     * Only the first call creates the object and registers it with its lifecycle. Later calls
     * return that object and ignore the lifecycle they pass.
     */
    public static InterstitialAd getInstance(Lifecycle observer) {
        if (mInstance == null) mInstance = new InterstitialAd(observer);
        return mInstance;
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    public static void setAutoReload(boolean autoReload) {
        InterstitialAd.autoReload = autoReload;
    }

    public void load(Context context, String placementId) {
        // Destroying the old SDK ad first means repeated load calls leave only the newest ad
        // alive.
        if (interstitialAd != null) interstitialAd.destroy();
        interstitialAd = new com.facebook.ads.InterstitialAd(context, Utils.getId(placementId));
        com.facebook.ads.InterstitialAdListener exitAdListener = new com.facebook.ads.InterstitialAdListener() {

            @Override
            public void onAdClicked(Ad ad) {
                // Each relay checks the static mInstance. Once onDestroyed has cleared it, no
                // further events reach the user's listener.
                if (mInstance != null && adListener != null)
                    adListener.onAdClicked();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (mInstance != null && adListener != null)
                    adListener.onAdLoaded();
            }

            @Override
            public void onError(Ad ad, AdError e) {
                if (mInstance != null && adListener != null)
                    adListener.onAdError(e);
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                if (mInstance != null) {
                    // The reload runs on whatever ad the field holds at dismissal, which is the
                    // most recent one created by load, and passes no config.
                    if (autoReload) interstitialAd.loadAd();
                    if (adListener != null) adListener.onAdClosed();
                }
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                if (mInstance != null && adListener != null)
                    adListener.onAdDisplayed();
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                if (mInstance != null && adListener != null)
                    adListener.onImpression();
            }
        };
        InterstitialAd.this.interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(exitAdListener)
                        .build());
    }

    public void show() {
        if (interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated())
            interstitialAd.show();
    }

    @Override
    public void onPaused() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroyed() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
            mInstance = null;
        }
    }
}
