package adcallback;

import com.quadevex.mainadsmodule.interfaces.InterstitialCallback;

/**
 * Events of the scan screen's interstitial (kind 28: ScanFragment's "camera_result_interstitial").
 * The scan screen goes on the same whether the ad loads, shows, is dismissed or fails.
 */
public final class NoOpInterstitialCallback implements InterstitialCallback {
    public final Object target;
    public final int kind;

    public NoOpInterstitialCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onInterstitialShown() {
    }

    @Override
    public final void onInterstitialLoaded() {
    }

    @Override
    public final void onInterstitialDismissed() {
    }

    @Override
    public final void onInterstitialFailed() {
    }
}
