/*
 * Wraps a Facebook ads interstitial. loadInterstitialAd creates and loads it, and its callbacks
 * keep isLoaded current while forwarding load, error and dismiss events to an optional Listener.
 * showInterstitialAd then opens AdActivity when a native ad is held, or otherwise shows the
 * interstitial once it has loaded.
 */
package com.quadevex.mainadsmodule.fan.InterstitialAd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;

public class AppFanInterstitialAd {

    /**
     * When set, showInterstitialAd opens AdActivity instead of showing the interstitial.
     */
    NativeAd nativeAd;
    InterstitialAd interstitialAd;

    private Listener listener;
    /**
     * True from onAdLoaded until the ad is dismissed or reports an error; showing the ad does not
     * clear it.
     */
    private boolean isLoaded = false;

    public boolean isLoaded() {
        return isLoaded;
    }

    public AppFanInterstitialAd() {
    }

    public void loadInterstitialAd(@NonNull Context context, @NonNull String tag_id){
        // Each call builds a new interstitial and replaces any earlier one held here.
        interstitialAd = new InterstitialAd(context, tag_id);
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                isLoaded = false;
                // Events that arrive before setListener is called are dropped, not queued.
                if(listener!=null){
                    listener.onAdDismissed();
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                isLoaded = false;
                if(listener!=null){
                    listener.onAdError(adError.getErrorMessage());
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                isLoaded = true;
                if(listener!=null){
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                .withAdListener(interstitialAdListener)
                .build());
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing when activity is null or neither nativeAd nor a loaded interstitial is
     * available. AdActivity takes its ad from constants_ads.nativeAd.
     */
    public void showInterstitialAd(Activity activity){
        // A held native ad takes priority even when an interstitial has also loaded.
        if(nativeAd!=null && activity !=null){
            activity.startActivity(new Intent(activity, AdActivity.class));
        } else if(interstitialAd!=null && isLoaded && activity !=null){
            interstitialAd.show();
        }
    }

    /**
     * Callbacks forwarded from the interstitial listener; onAdError receives the SDK's error
     * message text.
     */
    public interface Listener{
        void onAdLoaded();
        void onAdError(String message);
        void onAdDismissed();
    }
}
