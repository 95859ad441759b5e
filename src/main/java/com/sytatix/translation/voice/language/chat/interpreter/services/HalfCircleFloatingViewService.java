package com.sytatix.translation.voice.language.chat.interpreter.services;

import android.app.Service;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import app.overlay.AutoHideTimer;

/**
 * Service type of the bubble's other mode (FloatingTouchListener, AutoHideTimer and TimerCallback
 * with a mode other than 0). Nothing creates that mode or starts this service; it holds only the
 * members those branches name.
 */
public abstract class HalfCircleFloatingViewService extends Service {
    public WindowManager windowManager, closeWindowManager;
    public View bubbleView, floatingView, closeView, dimView, closeBgView, halfCircleLayout;
    public WindowManager.LayoutParams bubbleParams, closeParams;
    public CountDownTimer hideTimer;
    public boolean visible;
    public float xPosition;
    public ImageView circleImage;

    public static int getScreenHeight(HalfCircleFloatingViewService service) {
        DisplayMetrics metrics = new DisplayMetrics();
        service.windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    public static int getScreenWidth(HalfCircleFloatingViewService service) {
        DisplayMetrics metrics = new DisplayMetrics();
        service.windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public final void startHideTimer(int rotation) {
        if (hideTimer != null) hideTimer.cancel();
        hideTimer = new AutoHideTimer(this, rotation, 1);
        hideTimer.start();
    }
}
