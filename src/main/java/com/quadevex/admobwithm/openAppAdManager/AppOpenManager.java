/*
 * Loads an app-open ad when the entry activity starts and shows it when the main activity starts
 * later. The latest started or resumed activity is kept as the target for showing the ad.
 * onActivityStarted chooses what to do from the activity's fully qualified class name. The loaded
 * ad is held in appOpenAd, and the static isShowingAd flag blocks showing a second ad. The load
 * callback and the full-screen content callback are both built with this manager.
 */
package com.quadevex.admobwithm.openAppAdManager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.LifecycleObserver;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import appopen.AdContentCallback;
import appopen.AppOpenLoadCallback;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {


    /**
     * Checked for null both before a new load is started and before an ad is shown.
     */
    public AppOpenAd appOpenAd = null;
    public AppOpenLoadCallback loadCallback;
    /**
     * Static, so one flag is shared by every instance; while it is true the main-activity branch
     * shows nothing.
     */
    public static boolean isShowingAd = false;
    public Activity currentActivity;

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {
        currentActivity = activity;

        // Matches the exact fully qualified class name, so a renamed or moved activity class no
        // longer triggers loading or showing.
        if (activity.getClass().getName().equals("com.translate.all.speech.text.language.translator.activities.EntryActivity")) {
            // Load an ad only if none is loaded yet.
            if (appOpenAd == null) {
                loadCallback = new AppOpenLoadCallback(this);
                AppOpenAd.load(null, null, new AdRequest.Builder().build(), loadCallback);
            }
        } else {
            if (activity.getClass().getName().equals("com.translate.all.speech.text.language.translator.activities.MainActivity")) {
                if (!isShowingAd) {
                    if (appOpenAd != null) {
                        // The content callback is attached before show() so it is in place for the
                        // ad's full-screen events.
                        AdContentCallback fullScreenContentCallback = new AdContentCallback(this, 0);
                        appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                        // Shows on currentActivity, which was set to this activity at the top of
                        // the method.
                        appOpenAd.show(currentActivity);
                    }
                }
            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }


}
