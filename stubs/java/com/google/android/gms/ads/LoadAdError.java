// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads; ad services are not rebuilt): no ad is served.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    /** The SDK's answer when it has no ad to serve (AdRequest.ERROR_CODE_NO_FILL). */
    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN);
    }

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
