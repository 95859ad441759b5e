package appopen;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.quadevex.admobwithm.openAppAdManager.AppOpenManager;

/**
 * Full-screen events of the app-open ad shown by AppOpenManager (kind 0): while it is on screen
 * isShowingAd is set; once it is gone, or cannot show, the ad is dropped so the next entry screen
 * loads a new one.
 */
public final class AdContentCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;
    public final int kind;

    public AdContentCallback(AppOpenManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }
}
