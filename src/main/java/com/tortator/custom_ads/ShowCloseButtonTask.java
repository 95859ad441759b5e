package com.tortator.custom_ads;

import android.view.View;

import com.sytatix.translation.voice.language.chat.interpreter.R;

import app.ui.ClickDispatcher;

/**
 * The app's runnables posted on a view, picked by kind. Kind 25: the custom interstitial's close
 * countdown has ended; its close button appears and closes the screen (ClickDispatcher kind 3).
 */
public final class ShowCloseButtonTask implements Runnable {
    public final Object target;
    public final int kind;

    public ShowCloseButtonTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        CustomIntersitialAdHolder holder = (CustomIntersitialAdHolder) target;
        View close = holder.findViewById(R.id.btnClose);
        close.setVisibility(View.VISIBLE);
        close.setOnClickListener(new ClickDispatcher(holder, 3));
    }
}
