// Stand-in for Facebook Audience Network SDK (com.facebook.android:audience-network-sdk; ad services are not rebuilt): no ad is served.
package com.facebook.ads;

import android.content.Context;

/**
 * Never loads: loadAd posts "No fill", isAdLoaded and hasCallToAction give false, and each text
 * getter gives null, unlike the SDK after a successful load.
 */
public abstract class NativeAdBase implements Ad {
    public NativeAdBase(Context context, String placementId) {
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        Loads.noFill(this, config.listener);
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void destroy() {
    }

    public void unregisterView() {
    }

    public String getAdHeadline() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }

    public String getAdvertiserName() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }

    public static class NativeLoadAdConfig {
        final NativeAdListener listener;

        NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }

    public static class NativeAdLoadConfigBuilder {
        private NativeAdListener listener;

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener);
        }
    }
}
