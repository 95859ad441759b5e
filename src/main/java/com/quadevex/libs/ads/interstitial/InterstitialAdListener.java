/*
 * Adds display and close callbacks, as empty defaults, to banner ad events.
 */
package com.quadevex.libs.ads.interstitial;

import com.quadevex.libs.ads.banner.BannerAdListener;

public class InterstitialAdListener extends BannerAdListener {

    public void onAdDisplayed() {}

    public void onAdClosed() {}
}
