package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.sytatix.translation.voice.language.chat.interpreter.AppApplication;

/**
 * Full-screen events of the app-open ad shown by {@link AppApplication} (kind 1): once the ad is
 * gone or cannot show, the next one is loaded.
 */
public final class AdContentCallback extends FullScreenContentCallback {
    public final AppApplication app;
    public final int kind;

    public AdContentCallback(AppApplication app, int kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        app.appOpenAd = null;
        app.isAdShowing = false;
        app.loadAppOpenAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        app.appOpenAd = null;
        app.isAdShowing = false;
        app.loadAppOpenAd();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        app.isAdShowing = true;
    }
}
