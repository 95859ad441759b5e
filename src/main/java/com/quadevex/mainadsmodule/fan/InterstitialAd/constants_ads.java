/*
 * Holds one native ad in a static field that AdActivity reads, shows and destroys.
 */
package com.quadevex.mainadsmodule.fan.InterstitialAd;

import com.facebook.ads.NativeAd;

public class constants_ads {

    public static NativeAd nativeAd;
}
