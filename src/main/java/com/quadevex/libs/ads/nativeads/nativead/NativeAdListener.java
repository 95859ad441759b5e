package com.quadevex.libs.ads.nativeads.nativead;

import com.quadevex.libs.ads.nativeads.NativeListener;
import com.facebook.ads.NativeAd;

/**
 * Abstract without abstract methods, so it can only be used through a subclass.
 */
public abstract class NativeAdListener extends NativeListener {

    /**
     * A callback to be overridden to update NativeAd Object after
     * ad loaded
     */
    public void onAdLoaded(NativeAd nativeAd) {}

    public void onAdLoaded() {}
}
