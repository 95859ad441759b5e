// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads; ad services are not rebuilt): no ad is served.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
