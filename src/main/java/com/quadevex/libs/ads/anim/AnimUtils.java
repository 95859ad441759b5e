/*
 * View animation helpers: fade a view out and mark it GONE, fade a view in from fully transparent,
 * and animate a view's layout height between two values. Each helper reports its end to an
 * optional AnimListener. getInstance returns a new object on every call, so the listener must be
 * set on the same instance that runs the animation.
 */
package com.quadevex.libs.ads.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public class AnimUtils {
    /**
     * Fade duration in milliseconds; the height animation uses its own 200 ms.
     */
    private final int animTime = 250;
    private AnimListener listener;

    public static AnimUtils getInstance() {
        return new AnimUtils();
    }

    public void InvisibleViewsWithAnimation(final View view) {
        // Starting from full opacity makes the fade cover its whole range even if the view was
        // partly faded.
        view.setAlpha(1);
        view.animate()
                .alpha(0)
                .setDuration(animTime)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // GONE is set only after the fade ends, so the view stays visible while
                        // fading and then gives up its layout space.
                        view.setVisibility(View.GONE);
                        if (listener != null) {
                            listener.onInvisible();
                        }
                    }

                });
    }

    public void VisibleViewsWithAnimation(final View view) {
        // Alpha is set to 0 before VISIBLE so the view does not flash at full opacity before the
        // fade begins.
        view.setAlpha(0);
        view.setVisibility(View.VISIBLE);
        view.animate()
                .alpha(1)
                .setDuration(animTime)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        if (listener != null) {
                            listener.onVisible();
                        }
                    }

                });

    }

    public void changeViewHeightwithAnim(final View view, int initialHeight, int finalHeight) {
        // Example: animating from 137 to 0, the accelerate-decelerate fraction is 0.5 at half
        // time, giving 137 - 68.5 = 68 as the height.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(initialHeight, finalHeight).setDuration(200);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                // The view must already have layout params, for example from being attached to a
                // parent, or this line throws NullPointerException.
                view.getLayoutParams().height = (int) animator.getAnimatedValue();
                // requestLayout is needed because changing the params field alone does not
                // remeasure the view.
                view.requestLayout();
            }
        });

        valueAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (listener != null) {
                    listener.onComplete();
                }
            }

        });

        AnimatorSet animatorSet = new AnimatorSet();
        // The interpolator set on the AnimatorSet applies to the single value animator it plays.
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.play(valueAnimator);
        animatorSet.start();

    }

    public void setListener(AnimListener listener) {
        this.listener = listener;
    }


}
