/*
 * Card view that starts a close countdown when activate() is called and, once closeDelay seconds
 * have passed, posts a ShowCloseButtonTask built with this view and 25. The close listener is only
 * stored here.
 */
package com.tortator.custom_ads;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import listeners.CloseListener;

public class CustomIntersitialAdHolder extends CardView {

    public static final int initialState = 0;
    public CloseListener closeListener;
    /**
     * Measured in seconds; activate() converts it to milliseconds.
     */
    public int closeDelay = 3;


    public final void postCloseAction() {
        this.post(new ShowCloseButtonTask(this, 25));
    }

    /**
     * Starts the close countdown: after closeDelay seconds the close button appears.
     */
    public void activate() {
        // With the default of 3 this waits 3 * 1000L = 3000 ms, and the long literal keeps the
        // product in long arithmetic.
        postDelayed(this::postCloseAction, closeDelay * 1000L);
    }


    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }


    public CustomIntersitialAdHolder(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
