/*
 * Holds the single native ad shared by StaticInterstitialAd and AdActivity.
 */
package com.quadevex.libs.ads.interstitial;

import com.facebook.ads.NativeAd;

class Vals {
    public static NativeAd nativeAd;

    public Vals() {}
}
