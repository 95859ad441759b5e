/*
 * Adds lifecycle and connectivity handling to LargeNativeBannerParent. loadAd registers the view
 * as a lifecycle observer; the first call made while online loads at once, and an offline first
 * call or any later one instead subscribes to AppInitializer._isConnected so the ad reloads when
 * the connection returns. onPause and onResume cancel and restart the renewal timer and set
 * isPaused, which gates that observer, and onDestroy unregisters it.
 */
package com.quadevex.mainadsmodule.native_banner_ad;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import com.quadevex.mainadsmodule.AppInitializer;
import com.quadevex.mainadsmodule.interfaces.CallBack;
import com.quadevex.mainadsmodule.utills.InternetUtil;

public class LargeNativeBannerAd extends LargeNativeBannerParent implements DefaultLifecycleObserver {
    /**
     * Held so it can be removed before a new observer is added and again in onDestroy.
     */
    private Observer<Boolean> observer = null;

    public LargeNativeBannerAd(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {

    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Needed because observeForever is not bound to any lifecycle.
        if (observer != null) AppInitializer._isConnected.removeObserver(observer);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        pause();
        isPaused = true;
        Log.d("native_banner_ad", "onPause: ");
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        Log.d("native_banner_ad", "onResume: ");
        play();
        isPaused = false;
    }

    @Override
    public void onStart(LifecycleOwner owner) {

    }

    @Override
    public void onStop(LifecycleOwner owner) {

    }

    /**
     * Static, so one cached value serves every instance.
     */
    public static int t_request = -1;

    public LargeNativeBannerAd(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LargeNativeBannerAd(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private LifecycleOwner lifecycleOwner = null;
    /**
     * isPaused starts true so connection changes are ignored until onResume, or until loadAd runs
     * without an owner; isConnected is the last state the observer saw.
     */
    private boolean isPaused = true, isConnected = false;

    // Watches the connection state and loads the ad again once the device is back online
    private void reloadOnConnection(final String key, LifecycleOwner lifecycleOwner) {
        if (observer != null) AppInitializer._isConnected.removeObserver(observer);
        observer = new Observer<Boolean>() {
            @Override
            public void onChanged(final Boolean isOnline) {
                // Acts only when the state changes and the view isn't paused. Example: last seen
                // false, now true and not paused, so the ad loads again.
                if (LargeNativeBannerAd.this.isConnected != isOnline && !isPaused) {
                    if (isOnline) {
                        setVisibility(VISIBLE);
                        LargeNativeBannerAd.super.loadAd(key, lifecycleOwner);

                    } else {
                        pause();
                    }
                }
                LargeNativeBannerAd.this.isConnected = isOnline;
            }
        };
        int visibility = !InternetUtil.isInternetConnected(getContext()) ? GONE : VISIBLE;
        setVisibility(visibility);
        MutableLiveData<Boolean> data = AppInitializer._isConnected;
        // Removing first keeps the same observer from being registered twice; LiveData then
        // delivers its current value, if any, right away.
        data.removeObserver(observer);
        data.observeForever(observer);
    }

    @Override
    public int getRequest() {
        // Caches the parent's value once it differs from -1; while the parent still reports -1,
        // each call asks again.
        if (t_request == -1) {
            t_request = super.getRequest();
        }
        return t_request;
    }

    /**
     * Becomes true after the first online load, so later calls only install the connection
     * observer.
     */
    private boolean reloadOnConnection = false;

    @Override
    public void loadAd(String key, @Nullable LifecycleOwner lifecycleOwner) {
        if (lifecycleOwner != null)
            lifecycleOwner.getLifecycle().addObserver(this);
        else
            isPaused = false; // no onResume comes without an owner

        if (!reloadOnConnection) {
            if (InternetUtil.isInternetConnected(getContext())) {
                super.loadAd(key, this.lifecycleOwner);
                setVisibility(VISIBLE);
                reloadOnConnection = true;
                return;
            } else {
                setVisibility(GONE);
            }
        }

        reloadOnConnection(key, this.lifecycleOwner);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @Override
    public void setCallBack(CallBack callBack) {
        super.setCallBack(callBack);


    }
}
