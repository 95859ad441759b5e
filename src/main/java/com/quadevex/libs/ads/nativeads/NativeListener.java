package com.quadevex.libs.ads.nativeads;

import com.facebook.ads.AdError;

/**
 * Callbacks have empty bodies, so subclasses override only the events they need.
 */
public class NativeListener {
    /**
     * Ad event callback. Called when an ad is clicked.
     */
    public void onAdClicked() {}

    /**
     * Ad event callback. Called when the ad failed to load.
     */
    public void onAdError(AdError adError) {}

    /**
     * Ad event callback. Called once the ad has impression.
     */
    public void onImpression() {}

    /**
     * Ad event callback. Called when assets of the ad are completed downloaded.
     */
    public void onMediaDownloaded() {}
}
