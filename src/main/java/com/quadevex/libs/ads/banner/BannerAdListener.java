package com.quadevex.libs.ads.banner;

import com.facebook.ads.AdError;

/**
 * No-op callbacks for the banner events that BannerAdView forwards. Override only the ones you
 * need; onAdError receives the SDK's error object.
 */
public class BannerAdListener {
    public void onAdLoaded() {
    }
    public void onAdError(AdError adError) {
    }
    public void onAdClicked() {
    }
    public void onImpression() {
    }
}
