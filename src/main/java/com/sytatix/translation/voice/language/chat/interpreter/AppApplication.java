/*
 * Application subclass that initializes Firebase and the ad module at startup, loads an app-open
 * ad, and watches every activity through its own lifecycle callbacks. It counts started activities
 * to tell foreground from background. On the first start after being in the background it shows
 * the stored app-open ad, except on splash and floating screens, or else requests a new one. When
 * the count returns to zero, or memory is trimmed with the UI hidden, resetAppState clears chat
 * state and may post a service toggle task. Creating or resuming an activity posts a different
 * toggle task while the bubble service runs.
 */
package com.sytatix.translation.voice.language.chat.interpreter;

import errors.ExceptionReporter;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.quadevex.mainadsmodule.AppInitializer;
import com.quadevex.mainadsmodule.AppOpen.AppOpen;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.sytatix.translation.voice.language.chat.interpreter.services.ChildBubbleService;

import app.scan.ShareHelper;

import ads.rewarded.AppUtils;

import app.chat.ChatFragment;

import app.listeners.AppOpenAdLoadListener;
import app.listeners.ServiceToggleTask;

import callbacks.InitCallback;

import ads.AdContentCallback;

import java.util.ArrayList;

public class AppApplication extends Application implements Application.ActivityLifecycleCallbacks {
    public FirebaseRemoteConfig remoteConfig;

    public AppOpenAd appOpenAd;
    public boolean isAdShowing = false;
    public Activity currentActivity;
    /**
     * Raised in onActivityStarted and lowered in onActivityStopped. Moving from activity A to B
     * starts B (count 2) before stopping A (count 1), so an in-app move never reaches zero.
     */
    public int startedActivityCount = 0;
    /**
     * Starts true so the very first onActivityStarted is treated as coming to the foreground.
     */
    public boolean isInBackground=true;

    public MutableLiveData<Boolean> isAdLoading;
    public AppUtils appSettings;

    public AppApplication() {
        // Registered in the constructor, before onCreate, so the callbacks already cover the first
        // activity.
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        isAdLoading = new MutableLiveData<>(false);


        AppInitializer appInitializer = new AppInitializer();

        // If initialization returns null, remoteConfig stays null and the ad module is never
        // initialized, but an app-open ad is still requested below.
        FirebaseApp app = FirebaseApp.initializeApp(this);
        if (app != null) {
            remoteConfig = FirebaseRemoteConfig.getInstance(app);
            appInitializer.init(getApplicationContext(), false,remoteConfig,new InitCallback(this,26));
        }

        loadAppOpenAd();

    }


    public void loadAppOpenAd() {
        AppOpen appOpenAdManager = new AppOpen();
        // A fresh AppOpen manager is built on each call, and the load result goes to a listener
        // that holds this application.
        appOpenAdManager.loadAd(getApplicationContext(), "app_open_ad", new AppOpenAdLoadListener(this));
    }

    // Implementation of ActivityLifecycleCallbacks
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        try {
            AppUtils.initPreferences(activity);
            appSettings = ShareHelper.tracker;

            if (isChildBubbleServiceRunning()) {
                 new Handler(Looper.getMainLooper()).post(new ServiceToggleTask(this, 1));
            }
        } catch ( Exception e) {
            e.printStackTrace();
        }
        // Assigned after the try block, so the current activity is recorded even when preference
        // setup throws.
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        startedActivityCount++; // Increment the count when an activity starts

        // Only the first start after a background period gets here, so moving between activities
        // never triggers an ad.
        if (isInBackground) {
            isInBackground = false; // The app is now in the foreground
            Log.d("AppLifecycle", "App is in the foreground");

            // Check if an app open ad is available and not showing
            if (appOpenAd != null && !isAdShowing) {
                // The content callback is attached before show so it receives the ad's full-screen
                // events.
                appOpenAd.setFullScreenContentCallback(new AdContentCallback(this, 1));

                // Checks the activity that is starting; splash and floating screens never get the ad.
                if(!(activity instanceof SplashEntryActivity) && !(activity instanceof SplashActivity)
                && !(activity instanceof FloatingActivity)){
                    // This flag is set before showing, so a start that arrives while the ad is up
                    // skips it and requests a new ad instead.
                    isAdShowing = true; // Set the flag before showing
                    appOpenAd.show(activity); // Show the ad
                }

            }else {
                // Reached when no ad is stored or one is already showing.
                loadAppOpenAd();
            }
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        try
        {
            if (isChildBubbleServiceRunning()) {
                new Handler(Looper.getMainLooper()).post(new ServiceToggleTask(this, 1));

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        currentActivity = activity; // Update the current activity whenever it resumes
    }
    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // Clear reference to the paused activity, if applicable
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        startedActivityCount--; // Decrement the count when an activity stops
        // Zero means no activity is visible.
        if (startedActivityCount == 0) {
            isInBackground = true; // The app has gone to the background

            resetAppState();

        }
    }

    public void resetAppState() {
         // Replacing the list drops every cached chat item.
         ChatFragment.cachedItems = new ArrayList<>();

        AppUtils.initPreferences(getApplicationContext());
        appSettings = ShareHelper.tracker;
        Log.d("eme", "onTrimMemory sharedPref: ");
        assert appSettings != null;

        // The toggle is posted only when the stored switch is on. appSettings is then nulled until
        // the next onActivityCreated reads it again.
        if(appSettings.isStoreSwitchOn()){
            Log.d("eme", "onTrimMemory startWidgetService: ");
            new Handler(Looper.getMainLooper()).post(new ServiceToggleTask(this, 0));
           appSettings=null;
        }
        int mainFlag = com.sytatix.translation.voice.language.chat.interpreter.MainActivity.q;
        ChatFragment.speechWidget = null;
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // This can run in addition to the reset from onActivityStopped, so resetAppState may
        // execute twice for one trip to the background.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            try {
             resetAppState();
            } catch (Exception e) {
                Log.d("eme", "onTrimMemory Exception : " + e);
                e.printStackTrace();
            }
        }
    }

    public boolean isChildBubbleServiceRunning() {
        try {
            ActivityManager manager = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
            assert manager != null;
            // From Android 8 onward this list holds only the caller's own services, which is
            // enough here because the bubble service belongs to this app.
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (ChildBubbleService.class.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            // Any failure is reported and treated as the service not running.
            new ExceptionReporter("AppApplication isMyServiceRunning "+e).printStackTrace();
        }
        return false;
    }



    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        // No action needed here for your use case
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // No action needed here for your use case
    }
}
