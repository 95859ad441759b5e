/*
 * Receives the outcome of loading an app-open ad for AppApplication. A loaded ad is stored in
 * app.appOpenAd. A failure is only logged with its message and leaves that field as it was.
 */
package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.sytatix.translation.voice.language.chat.interpreter.AppApplication;

public final class AppOpenAdLoadListener extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppApplication app;

    public AppOpenAdLoadListener(AppApplication app) {
        this.app = app;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Log.d("AppApplication", "App Open Ad Failed to Load: " + loadAdError.getMessage());
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        super.onAdLoaded(ad);
        this.app.appOpenAd = ad;
    }
}
