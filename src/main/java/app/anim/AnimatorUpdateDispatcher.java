/*
 * Forwards every frame of a ValueAnimator to one of two FloatingTouchListener handlers, chosen by
 * the mode fixed at construction: mode 0 calls onHideAnimationUpdate, and any other value calls
 * onSlideAnimationUpdate.
 */
package app.anim;

import android.animation.ValueAnimator;

import app.overlay.FloatingTouchListener;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final FloatingTouchListener listener;

    public AnimatorUpdateDispatcher(FloatingTouchListener floatingTouchListener, int i) {
        this.mode = i;
        this.listener = floatingTouchListener;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (this.mode != 0) {
            this.listener.onSlideAnimationUpdate(valueAnimator);
        } else {
            this.listener.onHideAnimationUpdate(valueAnimator);
        }
    }
}
