/*
 * A CardView that registers as a lifecycle observer but does nothing on any lifecycle event: all
 * six callbacks are empty and final, so subclasses cannot override them. The protected constructor
 * passes layout attributes to CardView, so subclasses can be inflated from XML.
 */
package com.sytatix.translation.voice.language.chat.interpreter.admob;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public class AdmobNativeAd extends CardView implements DefaultLifecycleObserver {
    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    protected AdmobNativeAd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
