/*
 * A large native ad view that loads at once when online and otherwise waits on
 * AppInitializer._isConnected. The first loadAd made with internet calls the parent's loadAd,
 * shows the view and sets reloadOnConnection. Made offline, it hides the view and installs a
 * connectivity observer. While reloadOnConnection is true, each loadAd goes through that observer,
 * which loads on a change to connected and pauses on a change to disconnected, but only while the
 * view is not paused. Lifecycle callbacks pause, play and set isPaused, and the observer is
 * removed on detach.
 */
package com.quadevex.mainadsmodule.native_ad;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.quadevex.mainadsmodule.AppInitializer;
import com.quadevex.mainadsmodule.interfaces.CallBack;
import com.quadevex.mainadsmodule.utills.InternetUtil;

public class NativeLargeAd extends NativeLargeParent implements DefaultLifecycleObserver {
    /**
     * With an owner, isPaused stays true until the first onResume, so the observer ignores
     * connectivity changes until then. Without an owner, loadAd clears it.
     */
    private boolean isPaused = true, isLoadCalled = false;
    private String name = "";
    private LifecycleOwner owner;
    /**
     * reloadOnConnection turns true after the first online load, sending later loadAd calls
     * through the observer path. isConnected is false for each new observer, so its first true
     * value counts as a change.
     */
    private boolean reloadOnConnection = false, isConnected = false;
    /**
     * Held so that a later loadAd or detach can unregister the same observer.
     */
    private Observer observer = null;

    public NativeLargeAd(@NonNull Context context) {
        super(context);
        if (context instanceof Activity) owner = (LifecycleOwner) context;
    }

    public NativeLargeAd(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NativeLargeAd(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Log.d("native_ad", "onPause: ");
        pause();
        isPaused = true;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        play();
        isPaused = false;
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    private void reloadOnConnection(String name, LifecycleOwner lifecycleOwner) {
        if (observer != null) AppInitializer._isConnected.removeObserver(observer);
        isConnected = false;
        observer = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isConnected) {
                // While paused, a change is ignored, but the value is still stored below. For
                // example, if the connection returns during a pause, isConnected becomes true, and
                // after onResume nothing loads until the connection drops and comes back.
                if (NativeLargeAd.this.isConnected != isConnected && !isPaused) {
                    if (isConnected) {
                        // The view is shown before the load so the ad appears once it arrives.
                        setVisibility(VISIBLE);
                        NativeLargeAd.super.loadAd(name, lifecycleOwner);
                    } else {
                        pause();
                    }
                }
                NativeLargeAd.this.isConnected = isConnected;
            }
        };
        // Visibility is set from a direct check before registering, because the observer shows the
        // view only on a change to connected.
        setVisibility(InternetUtil.isInternetConnected(getContext()) ? VISIBLE : GONE);
        AppInitializer._isConnected.removeObserver(observer);
        AppInitializer._isConnected.observeForever(observer);

    }

    @Override
    public boolean isLoaded() {
        return super.isLoaded();
    }

    public boolean isReloadOnConnection() {
        return reloadOnConnection;
    }

    @Override
    public void loadAd(String name, LifecycleOwner owner) {
        // Old ad views are cleared before each load so they are not left behind the new one.
        removeAllViews();
        if (owner != null) owner.getLifecycle().addObserver(this);
        else isPaused = false; // no onResume comes without an owner
        this.name = name;
        isLoadCalled = true;
        // For example, the first call online loads directly and sets the flag. A second call skips
        // this block: reloadOnConnection resets isConnected to false, the new observer receives
        // the current true value as a change, and the ad loads if the view is not paused.
        if (!reloadOnConnection) {
            if (InternetUtil.isInternetConnected(getContext())) {
                super.loadAd(name, owner);
                setVisibility(VISIBLE);
                reloadOnConnection = true;
                return;
            }
            // Offline, the view is hidden and control falls through to wait for a connection.
            setVisibility(GONE);
        }
        reloadOnConnection(name, owner);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only unregisters the observer. The field keeps the observer, and a later loadAd removes
        // it again before adding a new one.
        if(observer!=null)  AppInitializer._isConnected.removeObserver(observer);
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    @Override
    public void setCallBack(CallBack callBack) {
        super.setCallBack(callBack);
    }

    /**
     * Setting false sends the next loadAd made online back through the direct load path.
     */
    public void setReloadOnConnection(boolean reloadOnConnection) {
        this.reloadOnConnection = reloadOnConnection;
    }
}
