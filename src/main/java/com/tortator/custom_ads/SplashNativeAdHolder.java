/*
 * Card view that implements the lifecycle observer interface but does nothing on any event. All
 * six callbacks are empty and final, so subclasses cannot react to lifecycle changes through them
 * either.
 */
package com.tortator.custom_ads;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public class SplashNativeAdHolder extends CardView implements DefaultLifecycleObserver {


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

    }

    @Override
    public final void onPause(LifecycleOwner owner) {

    }


    /**
     * Protected, so only subclasses or classes in this package can build it.
     */
    protected SplashNativeAdHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
