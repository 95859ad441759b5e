/*
 * Drives one Audience Network interstitial from activity start events across the whole
 * application, after the constructor registers for activity callbacks. onActivityStarted calls
 * load for EntryActivity and otherwise calls show when the held ad reports loaded. show clears the
 * reference after displaying. setCallback builds a listener that shows the ad the moment it loads,
 * but load attaches that listener only if it was built before that load.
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

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Loads a splash interstitial when EntryActivity starts and shows it once, on a later activity
 * start. A shown ad is spent, so it is let go.
 */
public class AppSplashFANInterstitialAd implements LifecycleObserver, Application.ActivityLifecycleCallbacks {


    /**
     * Ad being loaded or already loaded; null before the first load and after it has been shown.
     */
    private InterstitialAd interstitialAd;
    private String TAG = "AppFANInterstitial";
    private Application myApplication;
    private String SplashInterstitialId;
    /**
     * Built by setCallback and passed into every later load config; null until then.
     */
    InterstitialAdListener interstitialAdListener;

    public AppSplashFANInterstitialAd(Application myApplication, String SplashInterstitialId) {
        this.SplashInterstitialId = SplashInterstitialId;
        this.myApplication = myApplication;

        myApplication.registerActivityLifecycleCallbacks(this);

        // Observe the process lifecycle
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Builds the listener only when an ad object already exists, so a call before the first load
     * does nothing. Because load reads the listener field when it builds its config, the listener
     * takes effect from the next load onward.
     */
    public void setCallback() {

        if (interstitialAd != null) {
            interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial displayed callback
                    Log.e(TAG, "Interstitial ad displayed.");
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Interstitial dismissed callback
                    Log.e(TAG, "Interstitial ad dismissed.");
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                    Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                    Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                    // With this listener attached, the ad shows the moment it loads, on whatever
                    // screen is current, and the cleared reference leaves onActivityStarted
                    // nothing to show.
                    interstitialAd.show();
                    interstitialAd = null;
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                    Log.d(TAG, "Interstitial ad clicked!");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                    Log.d(TAG, "Interstitial ad impression logged!");
                }
            };
        }
    }

    public void load(Context context) {
        // Instantiate an InterstitialAd object.
        if (interstitialAd != null) {
            // The previous ad is destroyed before its reference is replaced, so only one ad object
            // is held at a time.
            interstitialAd.destroy();
        }
        // Built on the application context rather than on the activity passed in.
        interstitialAd = new InterstitialAd(context.getApplicationContext(), SplashInterstitialId);
        InterstitialAd.InterstitialLoadAdConfig interstitialLoadAdConfig;
        if (interstitialAdListener != null) {
            interstitialLoadAdConfig = interstitialAd
                    .buildLoadAdConfig()
                    .withAdListener(interstitialAdListener)
                    .build();
        } else {
            interstitialLoadAdConfig = interstitialAd.buildLoadAdConfig()
                    .build();
        }
        interstitialAd.loadAd(interstitialLoadAdConfig);
    }

    /**
     * The activity is only checked for null, since this show call takes no activity. Clearing the
     * reference after showing keeps a later start from showing the same ad again.
     */
    public void show(Activity activity) {
        if (activity == null) return;
        if (interstitialAd != null) {
            interstitialAd.show();
            interstitialAd = null;
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {


        if (activity.getClass().getName().equals("com.translate.all.speech.text.language.translator.activities.EntryActivity")) {

            // The shared check below then runs on the newly created ad and shows it only if it
            // already reports loaded.
            load(activity);
        } else if (activity.getClass().getName().equals("com.translate.all.speech.text.language.translator.activities.MainActivity")) {
            if (interstitialAd != null && interstitialAd.isAdLoaded())
                show(activity);
            return;
        }

        // Any other started activity shows a loaded ad. MainActivity returns above after its own show.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            show(activity);

        }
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
