/*
 * Loads one Facebook Audience Network native ad at a time for a fixed placement id and reports the
 * outcome to an AdCallback. loadAd builds a new NativeAd, attaches a listener through the SDK load
 * config and starts the request. The listener sets isLoaded and forwards either the loaded ad or
 * the error message. Each result is checked against the current nativeAd, so results from an ad
 * that a later loadAd replaced or destroy cleared are dropped. The callback field is read only
 * when a result arrives, so it must be set by then or the result goes nowhere.
 */
package com.quadevex.mainadsmodule.fan.nativeads.adLoader;

import android.content.Context;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.BuildConfig;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;

public final class NewFanNativeLoader implements IFanNative {
    private final Context context;
    private String adId;
    private NativeAd nativeAd;
    private AdCallback listener;
    private boolean isLoaded;

    public NewFanNativeLoader(Context context, String adId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adId, "adId");
        this.context = context;
        this.adId = adId;
    }

    /**
     * Releases the SDK ad and drops the reference. A late callback from that ad then fails the
     * identity checks in the listener and is ignored.
     */
    public void destroy() {
        NativeAdBase nativeAdBase = this.nativeAd;
        if (nativeAdBase != null) {
            nativeAdBase.destroy();
        }
        this.nativeAd = null;
        this.isLoaded = false;
    }

    /**
     * Returns the ad from the latest loadAd even before it has loaded. Returns null before the
     * first loadAd or after destroy.
     */
    public NativeAd getCurrentAd() {
        return this.nativeAd;
    }

    public boolean isAdLoaded() {
        return this.isLoaded;
    }

    public void loadAd() {
        String placementId = this.adId;
        if (BuildConfig.DEBUG) {
            // The prefix goes only into the id passed to the SDK, and adId keeps the value it was
            // given.
            placementId = " #" + placementId;
        }

        // Cleared first so that isAdLoaded reports false until this request's onAdLoaded runs.
        this.isLoaded = false;
        // Replacing the reference is what makes callbacks from any earlier ad fail the identity
        // checks below.
        this.nativeAd = new NativeAd(this.context, placementId);
        final NativeAdListener listener = (new NativeAdListener() {
            public void onAdClicked(Ad ad) {
                Intrinsics.checkNotNullParameter(ad, "ad");
            }

            public void onAdLoaded(Ad ad) {
                Intrinsics.checkNotNullParameter(ad, "ad");
                // Only the current ad counts. A result from an older request leaves isLoaded and
                // the callback untouched.
                if (NewFanNativeLoader.this.nativeAd != null && NewFanNativeLoader.this.nativeAd == ad) {
                    NewFanNativeLoader.this.isLoaded = true;
                    AdCallback listener = NewFanNativeLoader.this.listener;
                    if (listener != null) {
                        listener.onAdLoaded((NativeAd) ad);
                    }

                }
            }

            public void onError(Ad ad, AdError adError) {
                Intrinsics.checkNotNullParameter(ad, "ad");
                Intrinsics.checkNotNullParameter(adError, "adError");
                Log.d("ad_error", "on error is called");
                if (NewFanNativeLoader.this.nativeAd != ad) {
                    return;
                }
                AdCallback listener = NewFanNativeLoader.this.listener;
                if (listener != null) {
                    listener.onAdFailedToLoad(adError.getErrorMessage());
                }

                // Runs after the callback, so a callback that reads isAdLoaded still sees the
                // value from before the error.
                NewFanNativeLoader.this.isLoaded = false;
            }

            public void onLoggingImpression(Ad ad) {
                Intrinsics.checkNotNullParameter(ad, "ad");
            }

            public void onMediaDownloaded(Ad ad) {
                Intrinsics.checkNotNullParameter(ad, "ad");
            }
        });
        NativeAdBase nativeAdBase = this.nativeAd;
        if (nativeAdBase != null) {
            // The config stays null unless buildLoadAdConfig and withAdListener both return a
            // builder.
            NativeAdBase.NativeLoadAdConfig nativeLoadAdConfig = null;
            NativeAdBase.NativeAdLoadConfigBuilder nativeLoadAdConfigBuilder = null;

            if (nativeAdBase != null) {
                nativeLoadAdConfigBuilder = nativeAdBase.buildLoadAdConfig();
            }

            if (nativeLoadAdConfigBuilder != null) {
                NativeAdBase.NativeAdLoadConfigBuilder nativeLoadAdConfigBuilder1 = nativeLoadAdConfigBuilder.withAdListener(listener);

                if (nativeLoadAdConfigBuilder1 != null) {
                    nativeLoadAdConfig = nativeLoadAdConfigBuilder1.build();
                }
            }
            nativeAdBase.loadAd(nativeLoadAdConfig);
        }
    }

    public void setAdLoadCallback(AdCallback adLoadCallback) {
        // A null argument is reported under the name "callback".
        Intrinsics.checkNotNullParameter(adLoadCallback, "callback");
        this.listener = adLoadCallback;
    }
}
