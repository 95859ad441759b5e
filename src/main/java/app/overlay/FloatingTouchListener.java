/*
 * Lets the user drag a floating bubble that a service owns, drop it on a close target, tap it to
 * open FloatingActivity, or release it so it snaps to the nearer side edge. On down, onTouch
 * records the window position and the raw touch point; on move it shifts the window by the
 * finger's offset; on up it picks one of three outcomes. The snap outcome starts a ValueAnimator,
 * and that animator's update listener calls back into onHideAnimationUpdate or
 * onSlideAnimationUpdate, which write each frame into the service's bubbleParams. Mode 0 works on
 * a FloatingBubbleService and any other mode on a HalfCircleFloatingViewService, reading their
 * public fields directly, so a service that does not match the mode makes every cast throw
 * ClassCastException.
 */
package app.overlay;

import app.anim.AnimatorUpdateDispatcher;
import app.ui.TimerCallback;
import errors.ExceptionReporter;

import android.animation.ValueAnimator;
import android.app.Service;
import android.content.Intent;
import android.graphics.Point;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.sytatix.translation.voice.language.chat.interpreter.FloatingActivity;
import com.sytatix.translation.voice.language.chat.interpreter.R;
import com.sytatix.translation.voice.language.chat.interpreter.services.ChildBubbleService;
import com.sytatix.translation.voice.language.chat.interpreter.services.HalfCircleFloatingViewService;

public final class FloatingTouchListener implements View.OnTouchListener {
    /**
     * Owning service, cast on every access to the concrete type that mode selects.
     */
    public final Service service;

    /**
     * Window x of the bubble at touch down; each move adds the finger's displacement to this and
     * to initialY.
     */
    public int initialX;
    public int initialY;
    /**
     * Raw screen coordinates at touch down. The move offset uses them, and so does the exact-match
     * tap test on release.
     */
    public float touchDownRawX;
    public float touchDownRawY;
    // 0 drives a FloatingBubbleService, any other value a HalfCircleFloatingViewService
    public final int mode;

    /**
     * Per-frame update that MotionAnimatorUpdater calls in its mode 0, which the mode 0 release
     * path uses when the bubble snaps to the right edge. Each frame rounds the animated float to
     * the window x, reapplies the layout, calls startHideTimer with 180 and tries to remove the
     * close view. These calls repeat on every frame, not once at the end. Example: an animated
     * value of 812.6 becomes x = 813.
     */
    public void onHideAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0:
                ((FloatingBubbleService) this.service).bubbleParams.x = Math.round(((Float) valueAnimator.getAnimatedValue()).floatValue());
                // If updateViewLayout throws, for example because the bubble view is not attached,
                // neither startHideTimer nor the removal runs for that frame, and the error is
                // only printed.
                try {
                    ((FloatingBubbleService) this.service).windowManager.updateViewLayout(((FloatingBubbleService) this.service).bubbleView, ((FloatingBubbleService) this.service).bubbleParams);
                    ((FloatingBubbleService) this.service).startHideTimer(180);
                    // Moves attach the close view. After the first successful removal, later
                    // frames find it detached, so their removeView throws and the exception is
                    // caught and printed.
                    try {
                        ((FloatingBubbleService) this.service).closeWindowManager.removeView(((FloatingBubbleService) this.service).closeView);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                HalfCircleFloatingViewService halfCircleFloatingViewService = (HalfCircleFloatingViewService) this.service;
                halfCircleFloatingViewService.bubbleParams.x = Math.round(((Float) valueAnimator.getAnimatedValue()).floatValue());
                try {
                    halfCircleFloatingViewService.windowManager.updateViewLayout(halfCircleFloatingViewService.bubbleView, halfCircleFloatingViewService.bubbleParams);
                    halfCircleFloatingViewService.startHideTimer(180);
                    try {
                        halfCircleFloatingViewService.closeWindowManager.removeView(halfCircleFloatingViewService.closeView);
                        return;
                    } catch (Exception e) {
                        // Builds an ExceptionReporter from a fixed message and the exception and
                        // prints its stack trace. Nothing is rethrown, so the animation keeps
                        // running.
                        new ExceptionReporter(com.mbridge.msdk.foundation.d.a.b_2.h(e, new StringBuilder("HalfCircleFloatingViewService setMotion MotionEvent.ACTION_UP "))).printStackTrace();
                        return;
                    }
                } catch (Exception e) {
                    new ExceptionReporter(com.mbridge.msdk.foundation.d.a.b_2.h(e, new StringBuilder("HalfCircleFloatingViewService setMotion MotionEvent.ACTION_UP "))).printStackTrace();
                    return;
                }
        }
    }

    /**
     * Per-frame update for the left-edge snap, called by MotionAnimatorUpdater in any mode other
     * than 0. The steps match onHideAnimationUpdate, except that startHideTimer gets 0 and is
     * called both before and after the layout update, so it has run once even when
     * updateViewLayout fails.
     */
    public void onSlideAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0:
                ((FloatingBubbleService) this.service).startHideTimer(0);
                ((FloatingBubbleService) this.service).bubbleParams.x = Math.round(((Float) valueAnimator.getAnimatedValue()).floatValue());
                try {
                    ((FloatingBubbleService) this.service).windowManager.updateViewLayout(((FloatingBubbleService) this.service).bubbleView, ((FloatingBubbleService) this.service).bubbleParams);
                    ((FloatingBubbleService) this.service).startHideTimer(0);
                    try {
                        ((FloatingBubbleService) this.service).closeWindowManager.removeView(((FloatingBubbleService) this.service).closeView);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                HalfCircleFloatingViewService halfCircleFloatingViewService = (HalfCircleFloatingViewService) this.service;
                halfCircleFloatingViewService.startHideTimer(0);
                halfCircleFloatingViewService.bubbleParams.x = Math.round(((Float) valueAnimator.getAnimatedValue()).floatValue());
                try {
                    halfCircleFloatingViewService.windowManager.updateViewLayout(halfCircleFloatingViewService.bubbleView, halfCircleFloatingViewService.bubbleParams);
                    halfCircleFloatingViewService.startHideTimer(0);
                    try {
                        halfCircleFloatingViewService.closeWindowManager.removeView(halfCircleFloatingViewService.closeView);
                        return;
                    } catch (Exception e) {
                        new ExceptionReporter(com.mbridge.msdk.foundation.d.a.b_2.h(e, new StringBuilder("HalfCircleFloatingViewService setMotion MotionEvent.ACTION_UP "))).printStackTrace();
                        return;
                    }
                } catch (Exception e) {
                    new ExceptionReporter(com.mbridge.msdk.foundation.d.a.b_2.h(e, new StringBuilder("HalfCircleFloatingViewService setMotion MotionEvent.ACTION_UP "))).printStackTrace();
                    return;
                }
        }
    }

    public FloatingTouchListener(Service service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    /**
     * Dispatches on mode, then on the action. Every path returns false, so the framework still
     * hands each event to the view's own onTouchEvent. Actions other than down, up and move pass
     * through with no effect.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                switch (motionEvent.getAction()) {
                    // Fades the close backdrop in from fully transparent over 300 ms; its listener
                    // clears the animation at the end.
                    case MotionEvent.ACTION_DOWN:
                        ((FloatingBubbleService) this.service).dimView.findViewById(R.id.close_bg).setVisibility(View.VISIBLE);
                        ((FloatingBubbleService) this.service).dimView.findViewById(R.id.close_bg).setAlpha(0.0f);
                        ((FloatingBubbleService) this.service).dimView.findViewById(R.id.close_bg).animate().alpha(1.0f).setDuration(300L).setListener(new CloseBgAnimatorListener(this, 0));
                        // Cancels any pending hide timer for the duration of the gesture, then
                        // snapshots the window position and the touch point that move and up
                        // compare against.
                        CountDownTimer downTimer = ((FloatingBubbleService) this.service).hideTimer;
                        if (downTimer != null) {
                            downTimer.cancel();
                        }
                        this.initialX = ((FloatingBubbleService) this.service).bubbleParams.x;
                        this.initialY = ((FloatingBubbleService) this.service).bubbleParams.y;
                        this.touchDownRawX = motionEvent.getRawX();
                        this.touchDownRawY = motionEvent.getRawY();
                        // Because down returns false here, move and up reach this listener only if
                        // the view's own onTouchEvent takes the gesture on down.
                        return false;
                    // Fades the close backdrop out, and its listener hides the backdrop with GONE
                    // at the end. The release point then selects, in this order, a drop on the
                    // close target, a tap, or a snap.
                    case MotionEvent.ACTION_UP:
                        ((FloatingBubbleService) this.service).dimView.findViewById(R.id.close_bg).animate().alpha(0.0f).setDuration(300L).setListener(new CloseBgAnimatorListener(this, 1));
                        // The Log.d lines only report the close view position, both touch points
                        // and the screen size; they do not affect the outcome.
                        float rawX = motionEvent.getRawX();
                        float rawY = motionEvent.getRawY();
                        StringBuilder sb = new StringBuilder("X: ");
                        sb.append(((FloatingBubbleService) this.service).closeView.getX());
                        sb.append(" Y:");
                        sb.append(((FloatingBubbleService) this.service).closeView.getY());
                        Log.d("mWindowManagerClose", sb.toString());
                        Log.d("mWindowManagerClose", "e X: " + rawX + " e Y:" + rawY);
                        Log.d("mWindowManagerClose", "c X: " + this.touchDownRawX + " c Y:" + this.touchDownRawY);
                        Log.d("mWindowManagerClose", " Height: " + FloatingBubbleService.getScreenHeight((FloatingBubbleService) this.service));
                        Log.d("mWindowManagerClose", " Width: " + FloatingBubbleService.getScreenWidth((FloatingBubbleService) this.service));
                        // Released over the close target at the bottom centre of the screen
                        if (FloatingBubbleService.getScreenHeight((FloatingBubbleService) this.service) - rawY < 250.0f && FloatingBubbleService.getScreenWidth((FloatingBubbleService) this.service) / 2 - rawX < 200.0f && FloatingBubbleService.getScreenWidth((FloatingBubbleService) this.service) / 2 - rawX > -50.0f) {
                            ((FloatingBubbleService) this.service).bubbleParams.x = 0;
                            ((FloatingBubbleService) this.service).bubbleParams.y = 0;
                            ((FloatingBubbleService) this.service).bubbleParams.gravity = Gravity.BOTTOM;
                            // The hit test accepts points within 250 px of the bottom, from 200 px
                            // left to 50 px right of the horizontal centre, bounds exclusive. On a
                            // 1080 x 2340 screen that is rawX between 340 and 590 and rawY above
                            // 2090. The bubble is pinned to the bottom edge at offset 0,0. The
                            // close icon takes the bubble's current size, which is 0 if the bubble
                            // has not been laid out.
                            View imageView = (ImageView) ((FloatingBubbleService) this.service).closeView.findViewById(R.id.img_close);
                            imageView.getLayoutParams().height = ((FloatingBubbleService) this.service).bubbleView.getHeight();
                            imageView.getLayoutParams().width = ((FloatingBubbleService) this.service).bubbleView.getWidth();
                            imageView.requestLayout();
                            ((FloatingBubbleService) this.service).windowManager.updateViewLayout(((FloatingBubbleService) this.service).bubbleView, ((FloatingBubbleService) this.service).bubbleParams);
                            new TimerCallback(this, 200L, 1000L, 1).start();
                        } else if (rawX == this.touchDownRawX && this.touchDownRawY == rawY) {
                            ((FloatingBubbleService) this.service).dimView.findViewById(R.id.close_bg).setVisibility(View.GONE);
                            // A tap is a release whose point equals the down point exactly on
                            // both axes. The close view is present only if a MOVE added it, so
                            // removal can throw IllegalArgumentException.
                            try {
                                ((FloatingBubbleService) this.service).closeWindowManager.removeView(((FloatingBubbleService) this.service).closeView);
                            } catch (IllegalArgumentException e) {
                                e.printStackTrace();
                            }
                            // The activity starts only when the service has a helper, and it
                            // starts from the helper's ChildBubbleService context. With no helper,
                            // a tap only hides the backdrop and the close view.
                            if (((FloatingBubbleService) this.service).helper != null) {
                                ChildBubbleService childBubbleService = (ChildBubbleService) ((FloatingBubbleService) this.service).helper.service;
                                Intent intent = new Intent(childBubbleService.getApplicationContext(), FloatingActivity.class);
                                // setFlags replaces any earlier flags. FLAG_ACTIVITY_NEW_TASK is
                                // then added, since starting an activity from a service context
                                // requires it.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                childBubbleService.startActivity(intent);
                            }
                            // Returning here skips the snap, so a tap leaves the bubble where it
                            // is.
                            return false;
                        }
                        ((FloatingBubbleService) this.service).visible = false;
                        CountDownTimer upTimer = ((FloatingBubbleService) this.service).hideTimer;
                        if (upTimer != null) {
                            upTimer.cancel();
                        }
                        // Measures the display with getDefaultDisplay().getSize and compares the
                        // bubble's x with half the width, after saving the pre-snap x in
                        // xPosition. Example: a width of 1080 gives a half of 540; x = 700
                        // animates from 700 to 1080 with updater mode 0, while x = 540 is not
                        // greater, so it animates from 540 to 0 with mode 1.
                        Point point = new Point();
                        ((FloatingBubbleService) this.service).windowManager.getDefaultDisplay().getSize(point);
                        int screenWidth = point.x;
                        int halfScreenWidth = screenWidth / 2;
                        int bubbleX = ((FloatingBubbleService) this.service).bubbleParams.x;
                        ((FloatingBubbleService) this.service).xPosition = bubbleX;
                        if (bubbleX > halfScreenWidth) {
                            ValueAnimator animator = ValueAnimator.ofFloat(bubbleX, screenWidth);
                            animator.setDuration(350L);
                            // Calling setCurrentPlayTime before start seeks to 50 of the 350 ms,
                            // so the slide begins part way along.
                            animator.setCurrentPlayTime(50L);
                            animator.addUpdateListener(new MotionAnimatorUpdater(this, 0));
                            animator.start();
                            break;
                        } else {
                            ValueAnimator animator = ValueAnimator.ofFloat(bubbleX, 0.0f);
                            animator.setDuration(350L);
                            animator.setCurrentPlayTime(50L);
                            animator.addUpdateListener(new MotionAnimatorUpdater(this, 1));
                            animator.start();
                            break;
                        }
                    // Marks the bubble as being dragged and cancels the hide timer on every move
                    // event.
                    case MotionEvent.ACTION_MOVE:
                        ((FloatingBubbleService) this.service).visible = true;
                        CountDownTimer moveTimer = ((FloatingBubbleService) this.service).hideTimer;
                        if (moveTimer != null) {
                            moveTimer.cancel();
                        }
                        ((FloatingBubbleService) this.service).bubbleParams.x = this.initialX + ((int) (motionEvent.getRawX() - this.touchDownRawX));
                        ((FloatingBubbleService) this.service).bubbleParams.y = this.initialY + ((int) (motionEvent.getRawY() - this.touchDownRawY));
                        motionEvent.getRawX();
                        motionEvent.getRawY();
                        // A failed layout update is printed and the move handling carries on.
                        try {
                            ((FloatingBubbleService) this.service).windowManager.updateViewLayout(((FloatingBubbleService) this.service).bubbleView, ((FloatingBubbleService) this.service).bubbleParams);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The close view is added on every move. Once it is attached, later adds
                        // throw and are caught and printed, so the view is in place for the
                        // removal on release.
                        try {
                            ((FloatingBubbleService) this.service).closeWindowManager.addView(((FloatingBubbleService) this.service).closeView, ((FloatingBubbleService) this.service).closeParams);
                            break;
                        } catch (Exception e) {
                            e.printStackTrace();
                            break;
                        }
                }
                return false;
            default:
                // Same gesture handling for a HalfCircleFloatingViewService, with these
                // differences: the backdrop listeners come from app.anim, failures go through
                // ExceptionReporter, a close drop starts TimerCallback with 3, a tap always opens
                // FloatingActivity from this service, and snap frames go through
                // AnimatorUpdateDispatcher.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        HalfCircleFloatingViewService downService = (HalfCircleFloatingViewService) this.service;
                        downService.dimView.findViewById(R.id.close_bg).setVisibility(View.VISIBLE);
                        downService.dimView.findViewById(R.id.close_bg).setAlpha(0.0f);
                        // Uses the app.anim backdrop listener because this package's
                        // CloseBgAnimatorListener casts its owner's service to
                        // FloatingBubbleService.
                        downService.dimView.findViewById(R.id.close_bg).animate().alpha(1.0f).setDuration(300L).setListener(new app.anim.CloseBgAnimatorListener(this, 0));
                        CountDownTimer downTimer = downService.hideTimer;
                        if (downTimer != null) {
                            downTimer.cancel();
                        }
                        this.initialX = downService.bubbleParams.x;
                        this.initialY = downService.bubbleParams.y;
                        this.touchDownRawX = motionEvent.getRawX();
                        this.touchDownRawY = motionEvent.getRawY();
                        return false;
                    case MotionEvent.ACTION_UP:
                        HalfCircleFloatingViewService upService = (HalfCircleFloatingViewService) this.service;
                        upService.dimView.findViewById(R.id.close_bg).animate().alpha(0.0f).setDuration(300L).setListener(new app.anim.CloseBgAnimatorListener(this, 1));
                        float rawX = motionEvent.getRawX();
                        float rawY = motionEvent.getRawY();
                        StringBuilder sb = new StringBuilder("X: ");
                        sb.append(upService.closeView.getX());
                        sb.append(" Y:");
                        sb.append(upService.closeView.getY());
                        Log.d("mWindowManagerClose", sb.toString());
                        Log.d("mWindowManagerClose", "e X: " + rawX + " e Y:" + rawY);
                        Log.d("mWindowManagerClose", "c X: " + this.touchDownRawX + " c Y:" + this.touchDownRawY);
                        Log.d("mWindowManagerClose", " Height: " + HalfCircleFloatingViewService.getScreenHeight(upService));
                        Log.d("mWindowManagerClose", " Width: " + HalfCircleFloatingViewService.getScreenWidth(upService));
                        // Released over the close target at the bottom centre of the screen
                        if (HalfCircleFloatingViewService.getScreenHeight(upService) - rawY < 250.0f && HalfCircleFloatingViewService.getScreenWidth(upService) / 2 - rawX < 200.0f && HalfCircleFloatingViewService.getScreenWidth(upService) / 2 - rawX > -50.0f) {
                            upService.bubbleParams.x = 0;
                            upService.bubbleParams.y = 0;
                            upService.bubbleParams.gravity = Gravity.BOTTOM;
                            // The close icon takes the bubble's size and the bubble is pinned to
                            // the bottom. As in mode 0 there is no return, so the snap below also
                            // runs, with x = 0.
                            View imageView = (ImageView) upService.closeView.findViewById(R.id.img_close);
                            imageView.getLayoutParams().height = upService.bubbleView.getHeight();
                            imageView.getLayoutParams().width = upService.bubbleView.getWidth();
                            imageView.requestLayout();
                            upService.windowManager.updateViewLayout(upService.bubbleView, upService.bubbleParams);
                            new TimerCallback(this, 200L, 1000L, 3).start();
                        } else if (rawX == this.touchDownRawX && this.touchDownRawY == rawY) {
                            upService.dimView.findViewById(R.id.close_bg).setVisibility(View.GONE);
                            try {
                                upService.closeWindowManager.removeView(upService.closeView);
                            } catch (IllegalArgumentException e) {
                                e.printStackTrace();
                            }
                            // Unlike mode 0 there is no helper check: the activity always starts
                            // from this service, with only FLAG_ACTIVITY_NEW_TASK, which a service
                            // context needs in order to start an activity.
                            Intent intent = new Intent(upService.getApplicationContext(), FloatingActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            upService.startActivity(intent);
                            return false;
                        }
                        // Snap as in mode 0, with the pre-snap x saved to xPosition. The update
                        // listener is an AnimatorUpdateDispatcher with 0 for the right edge and 1
                        // for the left.
                        upService.visible = false;
                        CountDownTimer upTimer = upService.hideTimer;
                        if (upTimer != null) {
                            upTimer.cancel();
                        }
                        Point point = new Point();
                        upService.windowManager.getDefaultDisplay().getSize(point);
                        int screenWidth = point.x;
                        int halfScreenWidth = screenWidth / 2;
                        int bubbleX = upService.bubbleParams.x;
                        upService.xPosition = bubbleX;
                        if (bubbleX > halfScreenWidth) {
                            ValueAnimator animator = ValueAnimator.ofFloat(bubbleX, screenWidth);
                            animator.setDuration(350L);
                            animator.setCurrentPlayTime(50L);
                            animator.addUpdateListener(new AnimatorUpdateDispatcher(this, 0));
                            animator.start();
                            break;
                        } else {
                            ValueAnimator animator = ValueAnimator.ofFloat(bubbleX, 0.0f);
                            animator.setDuration(350L);
                            animator.setCurrentPlayTime(50L);
                            animator.addUpdateListener(new AnimatorUpdateDispatcher(this, 1));
                            animator.start();
                            break;
                        }
                    case MotionEvent.ACTION_MOVE:
                        HalfCircleFloatingViewService moveService = (HalfCircleFloatingViewService) this.service;
                        moveService.visible = true;
                        CountDownTimer moveTimer = moveService.hideTimer;
                        if (moveTimer != null) {
                            moveTimer.cancel();
                        }
                        // Offset drag as in mode 0. Example: initialY 300, down rawY 900 and move
                        // rawY 850 give y = 250.
                        moveService.bubbleParams.x = this.initialX + ((int) (motionEvent.getRawX() - this.touchDownRawX));
                        moveService.bubbleParams.y = this.initialY + ((int) (motionEvent.getRawY() - this.touchDownRawY));
                        motionEvent.getRawX();
                        motionEvent.getRawY();
                        try {
                            moveService.windowManager.updateViewLayout(moveService.bubbleView, moveService.bubbleParams);
                        } catch (Exception e) {
                            new ExceptionReporter(com.mbridge.msdk.foundation.d.a.b_2.h(e, new StringBuilder("HalfCircleFloatingViewService MotionEvent.ACTION_MOVE ignorable"))).printStackTrace();
                        }
                        // addView repeats on each move. Every attempt after the first success
                        // throws, and the exception is reported under a message saying it can be
                        // ignored.
                        try {
                            moveService.closeWindowManager.addView(moveService.closeView, moveService.closeParams);
                            break;
                        } catch (Exception e) {
                            new ExceptionReporter(com.mbridge.msdk.foundation.d.a.b_2.h(e, new StringBuilder("HalfCircleFloatingViewService ignore it "))).printStackTrace();
                            break;
                        }
                }
        }
        // Actions in the default branch reach this return; like every other path, it reports the
        // event as not consumed.
        return false;
    }

}
