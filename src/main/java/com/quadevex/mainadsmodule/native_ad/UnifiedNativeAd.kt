package com.quadevex.mainadsmodule.native_ad

import com.google.android.gms.ads.nativead.NativeAd

// Wraps a native ad from either AdMob or Facebook Audience Network
sealed class UnifiedNativeAd {
    /**
     * Callers branch on the subtype to reach each network's own ad object.
     */
    data class AdMobAd(val admobAd: NativeAd) : UnifiedNativeAd()
    data class FacebookAd(val fanAd: com.facebook.ads.NativeAd) : UnifiedNativeAd()
}
