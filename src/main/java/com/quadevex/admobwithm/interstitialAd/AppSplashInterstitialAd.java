/*
 * Shows one Google Mobile Ads interstitial as activities start, once registered for activity
 * lifecycle callbacks. Starting the entry activity requests an ad and hands this instance to
 * SplashInterstitialLoadCallback. The next start that finds the public field set shows that ad and
 * clears the field, so each ad is shown once.
 */
package com.quadevex.admobwithm.interstitialAd;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;

import callback.SplashInterstitialLoadCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AppSplashInterstitialAd implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    public InterstitialAd interstitialAd;

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

        //for Splash Activity Check
        if (activity.getClass().getName().equals("com.translate.all.speech.text.language.translator.activities.EntryActivity")) {


            // Loading does not return, so an ad already held when the entry activity starts is
            // shown on it below.
            InterstitialAd.load(activity, null, new AdRequest.Builder().build(), new SplashInterstitialLoadCallback(this));
        } else if (activity.getClass().getName().equals("com.translate.all.speech.text.language.translator.activities.MainActivity")) {

            if (interstitialAd != null) {
                if (interstitialAd != null) {
                    interstitialAd.show(activity);
                    interstitialAd = null;
                    return;
                }
                return;
            }
        }

        // Reached for every other activity and for the main one with no ad held; any held ad shows
        // on the activity now starting.
        if (interstitialAd != null) {

            if (interstitialAd != null) {
                interstitialAd.show(activity);
                interstitialAd = null;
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
