// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads; ad services are not rebuilt): no ad is served.
package com.google.android.gms.ads.mediation;

/** The request configuration a rewarded mediation adapter receives (no member is called). */
public class MediationRewardedAdConfiguration {
}
