/*
 * Ties the native banner view to a screen's lifecycle and to the app's connectivity LiveData.
 * loadAd registers the view as a lifecycle observer, so onPause cancels the parent's reload timer
 * and onResume starts it again. It then observes AppInitializer._isConnected, and each emitted
 * value either runs the parent's full load, which restarts the timer, or pauses it. getRequest
 * caches the parent's request value in a static field shared by every instance.
 */
package com.quadevex.mainadsmodule.native_banner_ad;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.quadevex.mainadsmodule.AppInitializer;
import com.quadevex.mainadsmodule.interfaces.CallBack;

public class NativeBannerAd extends NativeBannerParent implements DefaultLifecycleObserver {
    /**
     * Static, so the first non-default value read by any banner is returned by all later
     * instances; -1 means not cached yet.
     */
    public static int t_request = -1;

    public NativeBannerAd(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        pause();
        Log.d("native_banner_ad", "onPause: ");
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        Log.d("native_banner_ad", "onResume: ");
        play();
    }

    @Override
    public void onStart(LifecycleOwner owner) {
    }

    @Override
    public void onStop(LifecycleOwner owner) {
    }

    public NativeBannerAd(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeBannerAd(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public int getRequest() {
        // Example: if called before any loadAd, the parent still returns -1, so nothing sticks and
        // the next call asks again; after a load sets 3, every banner returns 3.
        if (t_request == -1) {
            t_request = super.getRequest();
        }
        return t_request;
    }

    @Override
    public void loadAd(String name, LifecycleOwner owner) {
        // With an owner, the pause and resume callbacks below drive the parent's timer.
        if(owner!=null) {
            owner.getLifecycle().addObserver(this);
        }
        if (owner != null) {
            // Each emission calls loadAdIfConnected again, so every reconnect reloads the ad from
            // configuration.
            AppInitializer._isConnected.observe(owner, connected -> {
                loadAdIfConnected(name, owner, connected);
            });
        } else {
            // Without an owner there is no lifecycle to scope the observer, so it uses
            // observeForever and stays registered.
            AppInitializer._isConnected.observeForever(connected -> {
                loadAdIfConnected(name, owner, connected);
            });
        }
    }

    private void loadAdIfConnected(String name, LifecycleOwner owner, Boolean connected) {
        if (connected) {
            super.loadAd(name, owner);
        } else {
            // While offline only the reload timer is stopped; the ad already shown stays on
            // screen.
            pause();
        }
    }

    @Override
    public void setCallBack(CallBack callBack) {
        super.setCallBack(callBack);
    }

}
