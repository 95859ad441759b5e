/*
 * Card view that can be registered as a lifecycle observer. Of its lifecycle callbacks, only pause
 * and destroy do anything, and both just write a debug log under the ad_Lifecycle tag. Every
 * callback is final, so subclasses cannot react to these events by overriding them.
 */
package com.tortator.custom_ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public class CustomNativeAdHolder extends CardView implements DefaultLifecycleObserver {
    public static final int initialState = 0;


    @Override
    public final void onCreate(LifecycleOwner owner) {

    }

    @Override
    public final void onStart(LifecycleOwner owner) {

    }

    @Override
    public final void onResume(LifecycleOwner owner) {

    }

    @Override
    public final void onStop(LifecycleOwner owner) {

    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // This only logs; nothing is released or detached here.
        Log.d("ad_Lifecycle", "destroyed");

    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        Log.d("ad_Lifecycle", "pause");
    }


    /**
     * Protected, so only subclasses build it, with their context and attributes.
     */
    protected CustomNativeAdHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
