/*
 * Starts a single native banner ad load and forwards the ad SDK's callbacks to the given
 * NativeBannerAdListener. The ad id passes through Utils.getId before the NativeBannerAd is built.
 * An anonymous NativeAdListener maps media download, error, click and impression events onto the
 * listener's own hooks, and hands over the loaded ad itself only on load. The listener may be
 * null, because every forward checks it first.
 */
package com.quadevex.libs.ads.nativeads.nativebanner;

import android.content.Context;

import com.quadevex.libs.ads.util.Utils;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

public class NativeBannerAdLoader {
    public static void load(Context context, String ad_id, NativeBannerAdListener adListener){
                NativeBannerAd nativeBannerAd=new NativeBannerAd(context, Utils.getId(ad_id));
                NativeAdListener nativeAdListener = new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                    if (adListener != null) {
                        adListener.onMediaDownloaded();
                    }
                    // Native ad finished downloading all assets
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Native ad failed to load
                    if (adListener != null) {
                        adListener.onAdError(adError);
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    if (adListener != null && nativeBannerAd != null) {
                        // The ad is handed on only when the callback is for the ad this call
                        // created, compared by reference.
                        if (nativeBannerAd == ad) {
                            adListener.onAdLoaded(nativeBannerAd);
                        }
                    }
                }

                @Override
                public void onAdClicked(Ad ad) {
                    if (adListener != null) {
                        adListener.onAdClicked();
                    }
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    if (adListener != null) {
                        adListener.onImpression();
                    }
                }
            };
        // The listener is attached through the load config rather than set on the ad. The method
        // returns nothing, so load results reach the caller only through adListener.
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }
}
