/*
 * Ends the fades of the close_bg view inside a FloatingBubbleService's dimView. Mode 0 follows the
 * fade-in started on touch down and only clears the view's animation. Any other mode follows the
 * fade-out on release and also hides the view with GONE. The owner's service must be a
 * FloatingBubbleService, or the cast throws.
 */
package app.overlay;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.sytatix.translation.voice.language.chat.interpreter.R;

public final class CloseBgAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final FloatingTouchListener owner;

    public CloseBgAnimatorListener(FloatingTouchListener owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch(this.mode) {
            case 0:
                super.onAnimationEnd(animator);
                ((FloatingBubbleService)this.owner.service).dimView.findViewById(R.id.close_bg).clearAnimation();
                break;
            default:
                super.onAnimationEnd(animator);
                ((FloatingBubbleService)this.owner.service).dimView.findViewById(R.id.close_bg).setVisibility(View.GONE);
                ((FloatingBubbleService)this.owner.service).dimView.findViewById(R.id.close_bg).clearAnimation();
        }
    }
}
