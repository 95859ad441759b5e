/*
 * Drives one AdMob interstitial from activity start events across the application, after the
 * constructor registers for activity callbacks. EntryActivity's start begins a load, and every
 * started activity, EntryActivity included, then calls show. The load callback only stores or
 * clears the ad, so nothing is displayed until a start event follows a successful load. show takes
 * the ad and clears the field before displaying it, so each loaded ad shows once. setCallback
 * attaches event forwarding only to an ad already held, so it has to run after the load succeeds
 * and before the next activity start.
 */
package com.quadevex.mainadsmodule.admob.interstitialAd;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.LifecycleObserver;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AppSplashInterstitialAd implements LifecycleObserver, Application.ActivityLifecycleCallbacks {


    /**
     * Loaded ad waiting to be shown; null before a load succeeds, after a failed load, and once
     * show has taken it.
     */
    private InterstitialAd mInterstitialAd;
    private String TAG = "AppInterstitial";
    private Application myApplication;
    private String SplashInterstitialId;

    public AppSplashInterstitialAd(Application myApplication, String SplashInterstitialId) {
        this.SplashInterstitialId = SplashInterstitialId;
        this.myApplication = myApplication;

        myApplication.registerActivityLifecycleCallbacks(this);

        // Observe the process lifecycle
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Loads asynchronously. A newer success replaces any ad still held, and a failure drops the
     * held ad as well.
     */
    public void load(Context context) {


        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(context, SplashInterstitialId, adRequest,
                new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // No fullscreen listener is set here, so callers must attach one with
                        // setCallback while this ad is held.
                        mInterstitialAd = interstitialAd;


                        Log.i(TAG, "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d(TAG, loadAdError.toString());
                        mInterstitialAd = null;
                    }
                });


    }

    public void show(Activity activity) {
        if (activity == null) return;
        if (mInterstitialAd != null) {
            // The field is cleared before showing, so a second show call or a start event during
            // display finds nothing; the local copy keeps the ad for this one display.
            InterstitialAd ad = mInterstitialAd;
            mInterstitialAd = null;
            ad.show(activity);
        }
    }

    /**
     * The callback is not stored; it lives only in this listener, so an ad loaded later gets no
     * forwarding unless setCallback is called again.
     */
    public void setCallback(InterstitialCallback interstitialCallback) {

        if (mInterstitialAd != null) {
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                    // Called when a click is recorded for an ad.
                    if (interstitialCallback != null)
                        interstitialCallback.onAdClicked();
                    Log.d(TAG, "Ad was clicked.");
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    // Set the ad reference to null so you don't show the ad a second time.
                    if (interstitialCallback != null)
                        interstitialCallback.onAdDismissedFullScreenContent();
                    mInterstitialAd = null;
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when ad fails to show.
                    if (interstitialCallback != null)
                        interstitialCallback.onAdFailedToShowFullScreenContent(adError.getMessage());
                    Log.e(TAG, "Ad failed to show fullscreen content.");
                    mInterstitialAd = null;
                }

                @Override
                public void onAdImpression() {
                    // Called when an impression is recorded for an ad.
                    if (interstitialCallback != null)
                        interstitialCallback.onAdImpression();
                    Log.d(TAG, "Ad recorded an impression.");
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                    if (interstitialCallback != null)
                        interstitialCallback.onAdShowedFullScreenContent();
                    Log.d(TAG, "Ad showed fullscreen content.");
                }
            });
        }
    }


    @Override
    public void onActivityStarted(@NonNull Activity activity) {


        if (activity.getClass().getName().equals("com.translate.all.speech.text.language.translator.activities.EntryActivity")) {

            // The load is only started here, and the ad it requests arrives later through its
            // callback, so the show below can display only an ad kept from an earlier load.
            load(activity);
        } else if (activity.getClass().getName().equals("com.translate.all.speech.text.language.translator.activities.MainActivity")) {
            if (mInterstitialAd != null) {
                // The ad is shown below for every started activity.
            }

        }


        // Runs for every started activity; show itself returns when no ad is held.
        show(activity);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }
}
