/*
 * Starts an asynchronous load of one NativeAd and relays the SDK's callbacks to the library's
 * NativeAdListener. The id passes through Utils.getId before the ad is created. Each callback
 * checks the listener for null, so a null listener loads the ad without reporting anything.
 */
package com.quadevex.libs.ads.nativeads.nativead;

import android.content.Context;

import com.quadevex.libs.ads.util.Utils;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;

public class NativeAdLoader {

    /**
     * Load Native Ad
     * @param context is activity context
     * @param adId `NativeAd` unique id
     * @param adListener is a listener you can receive ad event callback
     */
    public static void load(Context context, String adId, NativeAdListener adListener) {
        // Local and never reassigned, so the anonymous listener below can capture it.
        NativeAd nativeAd = new NativeAd(context, Utils.getId(adId) );
        // Attached through buildLoadAdConfig in the loadAd call, so its callbacks fire only after
        // that load starts.
        com.facebook.ads.NativeAdListener nativeAdListener = new com.facebook.ads.NativeAdListener() {
            @Override
            public void onAdClicked(Ad ad) {
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }
            @Override
            public void onAdLoaded(Ad ad) {
                // Passes the ad on only when the SDK reports this same instance; the no-argument
                // onAdLoaded is never called from here.
                if (adListener != null && nativeAd != null && nativeAd == ad) {
                    adListener.onAdLoaded(nativeAd);
                }
            }
            @Override
            public void onError(Ad ad, AdError adError) {
                if (adListener != null) {
                    adListener.onAdError(adError);
                }
            }
            @Override
            public void onLoggingImpression(Ad ad) {
                if (adListener != null) {
                    adListener.onImpression();
                }
            }
            @Override
            public void onMediaDownloaded(Ad ad) {
                if (adListener != null) {
                    adListener.onMediaDownloaded();
                }
            }
        };  nativeAd.loadAd(
                 nativeAd.buildLoadAdConfig()
                          .withAdListener(nativeAdListener)
                         .build());
    }
}
