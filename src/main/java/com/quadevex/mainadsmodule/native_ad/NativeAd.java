/*
 * A native ad view that delays its load until the network and the host lifecycle both allow it.
 * loadAd records the name, registers the view as a lifecycle observer and installs an observer on
 * AppInitializer._isConnected. For each connectivity value, that observer either calls the
 * parent's loadAd (connected, visible and not paused) or pauses. onResume plays and repeats the
 * request if one was made and nothing has loaded yet. onPause pauses, and onDestroy removes the
 * connectivity observer. Text and button colours come from XML attributes or built-in defaults and
 * can be read or changed through getters and setters.
 */
package com.quadevex.mainadsmodule.native_ad;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.quadevex.mainadsmodule.AppInitializer;
import com.quadevex.mainadsmodule.R;
import com.quadevex.mainadsmodule.interfaces.CallBack;

import androidx.core.content.ContextCompat;

public class NativeAd extends NativeParent implements DefaultLifecycleObserver {
    /**
     * isPaused starts true, so a load requested before the first onResume is deferred.
     * handleConnectionChange pauses instead, and onResume repeats the request. Without a lifecycle
     * owner no onResume comes, so loadAd clears it.
     */
    private boolean isPaused = true, isLoadCalled = false;
    /**
     * Kept so that onResume can repeat the same request.
     */
    private String name = "";

    public int getBodyTextColor() {
        return bodyTextColor;
    }

    public int getButtonBackgroundColor() {
        return buttonBackgroundColor;
    }

    public int getButtonTextColor() {
        return buttonTextColor;
    }

    public int getPlaceholderTextColor() {
        return placeholderTextColor;
    }

    public int getTitleTextColor() {
        return titleTextColor;
    }

    @Override
    public boolean isLoaded() {
        return super.isLoaded();
    }

    @Override
    public void loadAd(String name, LifecycleOwner owner) {
        if (owner != null) owner.getLifecycle().addObserver(this);
        else isPaused = false;
        this.name = name;
        // Tells onResume that a load was requested, so a view that never called loadAd does not
        // start one on resume.
        isLoadCalled = true;
        loadAdOnConnection(name, owner);

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    public void setBodyTextColor(int bodyTextColor) {
        this.bodyTextColor = bodyTextColor;
    }

    public void setButtonBackgroundColor(int buttonBackgroundColor) {
        this.buttonBackgroundColor = buttonBackgroundColor;
    }

    public void setButtonTextColor(int buttonTextColor) {
        this.buttonTextColor = buttonTextColor;
    }

    @Override
    public void setCallBack(CallBack callBack) {
        super.setCallBack(callBack);
    }

    public void setPlaceholderTextColor(int placeholderTextColor) {
        this.placeholderTextColor = placeholderTextColor;
    }

    public void setTitleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
    }

    /**
     * These defaults apply when the view is built from code or has no attributes. With attributes
     * present, init falls back to different colours for missing entries: holo_blue_light for the
     * button background and white for the button text, instead of BLUE and DKGRAY.
     */
    private int titleTextColor = Color.BLACK;
    private int bodyTextColor = Color.DKGRAY;
    private int placeholderTextColor = Color.DKGRAY;
    private int buttonBackgroundColor = Color.BLUE;
    private int buttonTextColor = Color.DKGRAY;
    private LifecycleOwner owner;
    private Observer<Boolean> connectionObserver;

    public NativeAd(@NonNull Context context) {
        super(context);
        init(context, null);
        // Only this constructor sets owner, and only when the context is an Activity. The cast
        // requires that Activity to be a LifecycleOwner.
        if (context instanceof Activity) owner = (LifecycleOwner) context;
    }

    public NativeAd(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public NativeAd(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {

        if (attrs != null) {
            // The TypedArray is recycled in finally, so it is released even if a colour lookup
            // throws.
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.NativeAd, 0, 0);
            try {
                titleTextColor = typedArray.getColor(R.styleable.NativeAd_titleTextColor, ContextCompat.getColor(context, android.R.color.black));
                bodyTextColor = typedArray.getColor(R.styleable.NativeAd_bodyTextColor, ContextCompat.getColor(context, android.R.color.darker_gray));
                placeholderTextColor = typedArray.getColor(R.styleable.NativeAd_placeholderTextColor, ContextCompat.getColor(context, android.R.color.darker_gray));
                buttonBackgroundColor = typedArray.getColor(R.styleable.NativeAd_buttonBackgroundColor, ContextCompat.getColor(context, android.R.color.holo_blue_light));
                buttonTextColor = typedArray.getColor(R.styleable.NativeAd_buttonTextColor, ContextCompat.getColor(context, android.R.color.white));
            } finally {
                typedArray.recycle();
            }
        }
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // observeForever is not tied to the lifecycle, so the observer stays registered, and keeps
        // this view referenced from the LiveData, until it is removed here.
        if (connectionObserver != null) {
            AppInitializer._isConnected.removeObserver(connectionObserver);
            connectionObserver = null;
        }
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Log.d("native_ad", "onPause: ");
        pause();
        // Set after pause so that later connectivity values pause the ad instead of loading it.
        isPaused = true;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Log.d("native_ad", "onResume: ");
        play();
        // isPaused must be cleared before loadAdOnConnection. For example, if loadAd ran before
        // the first resume, the observer saw isPaused true and paused. Here it is re-registered
        // with isPaused false, receives the current value and, if connected and visible, loads.
        isPaused = false;
        if (isLoadCalled && !isLoaded()) loadAdOnConnection(name, owner);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    private void handleConnectionChange(String name, LifecycleOwner lifecycleOwner, Boolean isConnected) {
        // The Boolean is unboxed here, so the LiveData is expected to carry non-null values.
        if (isConnected && getVisibility() == VISIBLE && !isPaused) {
            super.loadAd(name, lifecycleOwner);
        } else {
            pause();
        }
    }

    private void loadAdOnConnection(String name, LifecycleOwner lifecycleOwner) {
        // Removing the previous observer keeps at most one registered. Otherwise each loadAd or
        // onResume would add another, and one connectivity change would start several loads.
        if (connectionObserver != null) AppInitializer._isConnected.removeObserver(connectionObserver);
        connectionObserver = isConnected -> handleConnectionChange(name, lifecycleOwner, isConnected);
        // An observer added with observeForever receives the LiveData's current value at once, if
        // one is set, so a connected state triggers the load immediately.
        AppInitializer._isConnected.observeForever(connectionObserver);
    }
}
