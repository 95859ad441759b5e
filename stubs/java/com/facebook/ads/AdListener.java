// Stand-in for Facebook Audience Network SDK (com.facebook.android:audience-network-sdk; ad services are not rebuilt): no ad is served.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
