/*
 * Forwards each frame of the release snap animation to the FloatingTouchListener that started it.
 * Mode 0, used for the right-edge snap, calls onHideAnimationUpdate. Any other mode, used for the
 * left edge, calls onSlideAnimationUpdate.
 */
package app.overlay;

import android.animation.ValueAnimator;

public final class MotionAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final FloatingTouchListener owner;

    public MotionAnimatorUpdater(FloatingTouchListener owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch(this.mode) {
            case 0:
                this.owner.onHideAnimationUpdate(valueAnimator);
                break;
            default:
                this.owner.onSlideAnimationUpdate(valueAnimator);
                break;
        }
    }
}
