/*
 * Loads a single AdMob native ad for a stored context and ad unit id, and keeps it for later use
 * through IAdmobNativeAdvance. loadAd starts a fresh AdLoader request. A success reaches
 * handleLoadedAd through the static onNativeAdLoaded, and a failure reaches the anonymous
 * AdListener; both update the shared nativeAd and isLoaded fields and then tell the callback given
 * to setAdLoadCallback. That callback is read only when a result arrives, so it just has to be set
 * before then.
 */
package com.quadevex.mainadsmodule.admob.nativeAd.adLoader;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class AdmobNativeAdvance implements IAdmobNativeAdvance {
    private final Context context;
    private final String adId;
    private NativeAd nativeAd;
    /**
     * True only between a successful load and the next failure or destroy call.
     */
    private boolean isLoaded;
    private IAdLoadCallback adLoadCallback;

    /**
     * Static entry point used by the forNativeAd lambda in loadAd, forwarding straight to
     * handleLoadedAd.
     */
    public static void onNativeAdLoaded(AdmobNativeAdvance admobNativeAdvance, NativeAd ad) {
        handleLoadedAd(admobNativeAdvance, ad);
    }

    public AdmobNativeAdvance(Context context, String adId) {
        this.context = context;
        this.adId = adId;
    }

    // Replaces any previously loaded ad with the new one and notifies the callback.
    private static final void handleLoadedAd(AdmobNativeAdvance advance, NativeAd ad) {
        // The old ad is destroyed before the field is overwritten, because after that nothing here
        // references it.
        NativeAd previousAd = advance.nativeAd;
        if (previousAd != null) {
            previousAd.destroy();
        }

        advance.nativeAd = ad;
        advance.isLoaded = true;
        IAdLoadCallback callback = advance.adLoadCallback;
        if (callback != null) {
            callback.onAdLoaded(ad);
        }

    }

    @Override
    public void setAdLoadCallback(IAdLoadCallback callback) {
        this.adLoadCallback = callback;
    }

    @Override
    public void loadAd() {
        // Every call builds a new loader that writes into the same fields, so with overlapping
        // requests whichever result arrives last decides the state.
        AdLoader adLoader = new AdLoader.Builder(this.context, this.adId)
                .forNativeAd(ad -> onNativeAdLoaded(this, ad))
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // A failure also throws away an ad from an earlier success, so getCurrentAd
                // returns null afterwards.
                AdmobNativeAdvance.this.isLoaded = false;
                NativeAd previousAd = AdmobNativeAdvance.this.nativeAd;
                if (previousAd != null) {
                    previousAd.destroy();
                }
                AdmobNativeAdvance.this.nativeAd = null;
                IAdLoadCallback callback = AdmobNativeAdvance.this.adLoadCallback;
                if (callback != null) {
                    String message = error.getMessage();
                    // The fallback keeps the string handed to the callback non-null.
                    if (message == null) {
                        message = "Unknown error";
                    }

                    callback.onAdFailedToLoad(message);
                }

            }
        }).build();
        adLoader.loadAd((new AdRequest.Builder()).build());
    }

    @Override
    public void destroy() {
        NativeAd currentAd = this.nativeAd;
        if (currentAd != null) {
            currentAd.destroy();
        }

        this.nativeAd = null;
        this.isLoaded = false;
    }

    @Override
    public NativeAd getCurrentAd() {
        return this.nativeAd;
    }

    @Override
    public boolean isAdLoaded() {
        return this.isLoaded;
    }
}
