/*
 * Ends an animation on the close_bg view inside the closeBgView of the listener's service, with
 * the mode fixed at construction deciding whether that view is also hidden. The view is looked up
 * afresh on each end event instead of being held in a field.
 */
package app.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.sytatix.translation.voice.language.chat.interpreter.R;
import com.sytatix.translation.voice.language.chat.interpreter.services.HalfCircleFloatingViewService;

import app.overlay.FloatingTouchListener;

public final class CloseBgAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final FloatingTouchListener listener;

    public CloseBgAnimatorListener(FloatingTouchListener floatingTouchListener, int i) {
        this.mode = i;
        this.listener = floatingTouchListener;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Any non-zero mode also hides close_bg; mode 0 only clears its animation
        // and leaves visibility unchanged.
        if (this.mode != 0) {
            // listener.service must be a HalfCircleFloatingViewService in both branches, because
            // the cast throws ClassCastException otherwise.
            super.onAnimationEnd(animator);
            ((HalfCircleFloatingViewService) this.listener.service).closeBgView.findViewById(R.id.close_bg).setVisibility(View.GONE);
            ((HalfCircleFloatingViewService) this.listener.service).closeBgView.findViewById(R.id.close_bg).clearAnimation();
            return;
        }
        super.onAnimationEnd(animator);
        ((HalfCircleFloatingViewService) this.listener.service).closeBgView.findViewById(R.id.close_bg).clearAnimation();
    }
}
