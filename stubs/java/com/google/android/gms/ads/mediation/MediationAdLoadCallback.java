// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads; ad services are not rebuilt): no ad is served.
package com.google.android.gms.ads.mediation;

/** The callback a mediation adapter reports its load result to (no member is called). */
public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {
}
