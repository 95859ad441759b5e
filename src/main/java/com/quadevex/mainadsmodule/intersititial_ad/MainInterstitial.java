/*
 * Reads the stored ad config through AdsRepository and keeps the placement only when all ads are
 * on, the item is enabled and its first key is an AdMob id. Otherwise adsDataItem is null and both
 * load and show do nothing. The AdMob callbacks set and clear isLoaded, and each forwards to the
 * optional InterstitialCallback, which may be set or replaced at any time.
 */
package com.quadevex.mainadsmodule.intersititial_ad;

import android.app.Activity;
import android.content.Context;

import com.quadevex.mainadsmodule.admob.interstitialAd.AppInterstitialAd;
import com.quadevex.mainadsmodule.data.database.UtilsAds;
import com.quadevex.mainadsmodule.data.model.AdsDataItem;
import com.quadevex.mainadsmodule.data.pref.AdsSharedPreferences;
import com.quadevex.mainadsmodule.data.repository.AdsRepository;
import com.quadevex.mainadsmodule.interfaces.InterstitialCallback;

/**
 * One interstitial placement of the stored ad config, loaded on creation and again after each
 * dismissal. showInterstitial shows it only when loaded and the counter is a multiple of the
 * placement's number; callers go on with their action either way.
 */
public class MainInterstitial {
    public boolean isLoaded = false;
    private final Context context;
    private final AdsDataItem adsDataItem;
    private final AppInterstitialAd interstitialAd = new AppInterstitialAd();
    private InterstitialCallback interstitialCallback;

    public MainInterstitial(Context context, String placementName) {
        this.context = context;
        AdsRepository repository = new AdsRepository(new AdsSharedPreferences(context).loadAdsData());
        AdsDataItem item = repository.getDataByName(placementName);
        // Example: an enabled item whose first key starts with "ca-app-pub-" is kept; an empty key
        // list or a key of another network leaves null.
        adsDataItem = repository.isAllAdsEnabled() && item != null && item.isEnable()
                && !item.getKeys().isEmpty() && UtilsAds.isAdmobId(item.getKeys().get(0)) ? item : null;
        // Runs from the constructor, so a callback set afterwards misses a load that finishes
        // before it is set.
        load();
    }

    private void load() {
        if (adsDataItem == null) return;
        // Only the first key is used, even when the item lists more.
        interstitialAd.load(context, adsDataItem.getKeys().get(0), new com.quadevex.mainadsmodule.admob.interstitialAd.InterstitialCallback() {
            @Override
            public void onAdLoaded() {
                isLoaded = true;
                if (interstitialCallback != null) interstitialCallback.onInterstitialLoaded();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(String error) {
                // Also called when a load fails; only a failed show of a loaded ad loads again.
                boolean wasLoaded = isLoaded;
                isLoaded = false;
                if (interstitialCallback != null) interstitialCallback.onInterstitialFailed();
                if (wasLoaded) load();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                isLoaded = false;
                if (interstitialCallback != null) interstitialCallback.onInterstitialDismissed();
                // Reloads at once so the next showInterstitial call can find a ready ad.
                load();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                if (interstitialCallback != null) interstitialCallback.onInterstitialShown();
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdImpression() {
            }
        });
    }

    public void setInterstitialCallback(InterstitialCallback interstitialCallback) {
        this.interstitialCallback = interstitialCallback;
    }

    public void showInterstitial(Activity activity, String placementName, int counter) {
        // Also returns while a load is pending or after a failure, so early calls show nothing.
        if (!isLoaded || adsDataItem == null) return;
        int number = adsDataItem.getNumber();
        // Example: with number 3, counters 3 and 6 show and 4 skips; a number of 0 or below shows
        // every time and avoids dividing by zero.
        if (number > 0 && counter % number != 0) return;
        interstitialAd.show(activity);
    }
}
