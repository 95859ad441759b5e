// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads, not served on Maven Central): no ad is served.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
