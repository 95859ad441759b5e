/*
 * Loops a TextView's text size from its current size down to 70% and back, each step taking
 * timeOut ms. After it returns to full size, it waits 1500 ms before shrinking again.
 */
package com.quadevex.mainadsmodule.utills;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.widget.TextView;

public class AnimationUtils {

    public static void applyTextScaleAnimation(TextView textView, long timeOut) {
        if (textView == null) return;
        // The size is converted from pixels to scaled units, because the "textSize" property is
        // set through setTextSize(float). Example: 48 px at scaledDensity 3 is 16, which shrinks
        // to 11.2.
        float startTextSize = textView.getTextSize() / textView.getResources().getDisplayMetrics().scaledDensity;
        float endTextSize = startTextSize * 0.7f;
        ObjectAnimator scaleUpTextSize = ObjectAnimator.ofFloat(textView, "textSize", startTextSize, endTextSize);
        scaleUpTextSize.setDuration(timeOut);
        ObjectAnimator scaleDownTextSize = ObjectAnimator.ofFloat(textView, "textSize", endTextSize, startTextSize);
        scaleDownTextSize.setDuration(timeOut);
        scaleUpTextSize.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                scaleDownTextSize.start();
            }
        });
        scaleDownTextSize.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Handler() binds to the calling thread's looper, so the first call must come from
                // a thread that has one. Nothing in this method ends the loop.
                new Handler().postDelayed(scaleUpTextSize::start, 1500);
            }
        });
        scaleUpTextSize.start();
    }
}
