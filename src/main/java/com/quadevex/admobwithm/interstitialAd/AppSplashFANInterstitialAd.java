package com.quadevex.admobwithm.interstitialAd;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;

import com.facebook.ads.InterstitialAd;

/**
 * Acts only on activities whose class names match the strings below, so renaming or moving those
 * activities silently stops these ads.
 */
public class AppSplashFANInterstitialAd implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    public InterstitialAd fanInterstitialAd;

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

        //for Splash Activity Check
        if (activity.getClass().getName().equals("com.translate.all.speech.text.language.translator.activities.EntryActivity")) {

            // Each start of the entry activity destroys and replaces the held ad.
            if (fanInterstitialAd != null) fanInterstitialAd.destroy();
            fanInterstitialAd = new InterstitialAd(activity.getApplicationContext(), null);


            InterstitialAd.InterstitialLoadAdConfig config =  fanInterstitialAd.buildLoadAdConfig().build();
            fanInterstitialAd.loadAd(config);
        } else if (activity.getClass().getName().equals("com.translate.all.speech.text.language.translator.activities.MainActivity")) {

            // On the main activity the ad is shown only once loaded, and control then returns
            // without reaching the check below.
            if (fanInterstitialAd != null) {
                if (fanInterstitialAd.isAdLoaded()) {
                    fanInterstitialAd.show();
                    fanInterstitialAd = null;
                    return;
                }
            }
        }

        // Runs for every started activity, not only the two named ones, so a loaded ad shows on
        // whichever activity starts after loading ends. A shown ad is spent and let go.
        if (fanInterstitialAd != null  && fanInterstitialAd.isAdLoaded()) {

            if (fanInterstitialAd != null) {
                fanInterstitialAd.show();
                fanInterstitialAd = null;
            }
        }

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {}

    @Override
    public void onActivityPaused(@NonNull Activity activity) {}

    @Override
    public void onActivityStopped(@NonNull Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {}

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {}
}
