package callback;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.quadevex.admobwithm.interstitialAd.AppSplashInterstitialAd;

/**
 * Load callback of the splash interstitial: a loaded ad is held by the AppSplashInterstitialAd that
 * asked for it; a failed load leaves it without an ad.
 */
public final class SplashInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AppSplashInterstitialAd splashAd;

    public SplashInterstitialLoadCallback(AppSplashInterstitialAd splashAd) {
        this.splashAd = splashAd;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        splashAd.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("AppSplashInterstitialAd", "Splash interstitial failed to load: " + loadAdError.getMessage());
        splashAd.interstitialAd = null;
    }
}
