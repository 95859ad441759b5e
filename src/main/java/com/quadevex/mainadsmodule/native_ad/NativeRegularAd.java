/*
 * Binds a native ad view to a lifecycle and to the shared connectivity LiveData: loadAd registers
 * this view as a lifecycle observer, remembers the placement name, then either tries once or
 * watches AppInitializer._isConnected. The parent's loadAd runs only while the view is visible and
 * not paused and, when watching, connected; every other case just calls pause. onResume and
 * onPause call play and pause and flip isPaused, onResume retries when a requested ad has not
 * loaded, and onDestroy removes the connectivity observer.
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

import com.quadevex.mainadsmodule.AppInitializer;
import com.quadevex.mainadsmodule.interfaces.CallBack;

public class NativeRegularAd extends NativeRegularParent implements DefaultLifecycleObserver {
    private LifecycleOwner owner;
    /**
     * Starts true, so nothing loads before the first onResume or, with no owner, before loadAd
     * clears it.
     */
    private boolean isPaused = true;
    private boolean isLoadCalled = false; // Track if loadAd has been called at least once
    /**
     * When false, loadAdOnConnection makes a single attempt instead of watching connectivity.
     */
    private boolean reloadOnConnection = true;
    private String name = "";
    /**
     * Kept so it can be removed before a new one is added and in onDestroy; an observeForever
     * registration is not tied to any lifecycle.
     */
    private Observer<Boolean> connectionObserver;

    public NativeRegularAd(@NonNull Context context) {
        super(context);
        // Only this constructor records an owner, and only when the context is an Activity; the
        // cast needs that Activity to implement LifecycleOwner.
        if (context instanceof Activity) {
            this.owner = (LifecycleOwner) context;
        }
    }

    public NativeRegularAd(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeRegularAd(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        play();
        isPaused = false;
        // The retry goes through loadAdOnConnection, which replaces the observer; LiveData hands a
        // new observer its current value straight away if it has one, so the load is attempted at
        // once.
        if (isLoadCalled && !isLoaded()) {
            loadAdOnConnection(name,owner);
        }
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        Log.d("native_ad", "onPause: ");
        pause();
        isPaused = true;
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (connectionObserver != null) {
            AppInitializer._isConnected.removeObserver(connectionObserver);
            connectionObserver = null;
        }
    }

    private void loadAdOnConnection(String placementName,LifecycleOwner owner) {
        if (!reloadOnConnection){
            if (getVisibility() == VISIBLE && !isPaused) {
                pause();
                super.loadAd(placementName,owner);
            }else{
                pause();
            }
            return;
        }
        if (connectionObserver != null) {
            AppInitializer._isConnected.removeObserver(connectionObserver);
        }
        // The old observer is removed first, so repeated calls never leave two observers
        // triggering loads.
        connectionObserver = isConnected -> handleConnection(this, placementName, owner, isConnected);
        AppInitializer._isConnected.observeForever(connectionObserver);
    }

    @Override
    public boolean isLoaded() {
        return super.isLoaded();
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    public boolean isReloadOnConnection() {
        return reloadOnConnection;
    }

    public void setReloadOnConnection(boolean reloadOnConnection) {
        this.reloadOnConnection = reloadOnConnection;
    }

    @Override
    public void loadAd(@NonNull String placementName, LifecycleOwner owner) {
        if (owner != null) {
            // Adding the observer replays events up to the owner's current state, so a resumed
            // owner runs onResume here and clears isPaused; isLoadCalled is still false on the
            // first call, so that onResume skips its retry.
            owner.getLifecycle().addObserver(this);
        } else {
            // No onResume comes without an owner.
            isPaused = false;
        }
        name = placementName;
        isLoadCalled = true; // Set the flag to true when loadAd is called
        loadAdOnConnection(placementName,owner);
    }

    @Override
    public void setCallBack(CallBack callBack) {
        super.setCallBack(callBack);
    }

    private void loadAdIfReady(String name,LifecycleOwner owner,Boolean connected) {
        // Example: losing the connection calls this with false and only pauses; when true comes
        // back while the view is visible and resumed, the parent load runs.
        if (connected && getVisibility() == VISIBLE && !isPaused) {
            pause();
            super.loadAd(name,owner);
        }else{
            pause();
        }
    }

    public static void handleConnection(NativeRegularAd instance, String name, LifecycleOwner owner, Boolean connected) {
        // Static entry used by the observer lambda; it forwards to the given instance's
        // loadAdIfReady.
        instance.loadAdIfReady(name, owner, connected);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }


}
