/*
 * Base listener for native banner ads whose two onAdLoaded hooks do nothing, so subclasses
 * override only the form they need.
 */
package com.quadevex.libs.ads.nativeads.nativebanner;

import com.quadevex.libs.ads.nativeads.NativeListener;
import com.facebook.ads.NativeBannerAd;

public abstract class NativeBannerAdListener extends NativeListener {
    public void onAdLoaded(NativeBannerAd ad) {

    }

    public void onAdLoaded() {

    }
}
