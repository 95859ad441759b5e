/*
 * A CountDownTimer whose kind chooses what onFinish and onTick do with target. Kind 0 posts a
 * TaskDispatcher to the main thread when it finishes. Kind 2 fills the splash progress bar on each
 * tick, then either shows a loaded interstitial or continues into the app. Kind 1 and every other
 * value remove a floating overlay's two views and stop the owning service, FloatingBubbleService
 * or HalfCircleFloatingViewService respectively.
 */
package app.ui;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

import com.sytatix.translation.voice.language.chat.interpreter.SplashActivity;
import com.sytatix.translation.voice.language.chat.interpreter.services.HalfCircleFloatingViewService;

import app.overlay.FloatingBubbleService;
import app.overlay.FloatingTouchListener;
import app.scan.CompositeCallback;
import app.tasks.TaskDispatcher;

public final class TimerCallback extends CountDownTimer {

    /**
     * Cast per kind: a FloatingTouchListener for the overlay kinds, SplashActivity for 2.
     */
    public final Object target;
    public final int kind;

    public TimerCallback(Object target, long millisInFuture, long countDownInterval, int kind) {
        super(millisInFuture, countDownInterval);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFinish() {
        switch (kind){
            case 0:
                new Handler(Looper.getMainLooper()).post(new TaskDispatcher(this, 19));
                return;
            case 1:
                // removeView throws IllegalArgumentException for a view not attached to the
                // window; catching it lets stopSelf still run.
                try {
                    ((FloatingBubbleService) ((FloatingTouchListener) target).service).windowManager.removeView(((FloatingBubbleService) ((FloatingTouchListener) target).service).bubbleView);
                    ((FloatingBubbleService) ((FloatingTouchListener) target).service).closeWindowManager.removeView(((FloatingBubbleService) ((FloatingTouchListener) target).service).closeView);

                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                ((FloatingBubbleService) ((FloatingTouchListener) target).service).stopSelf();
                return;
            case 2:
                SplashActivity activity = ((SplashActivity)target);
                // The interstitial is shown before its callback is set; if none is loaded, the app
                // continues at once.
                if (activity.interstitial.isLoaded) {
                    activity.interstitial.showInterstitial (activity,"splash_int",2);
                    activity.interstitial.setInterstitialCallback (new CompositeCallback (activity,29));
                } else {
                    activity.continueToApp();
                }
                return;
            default:
                try {
                    ((HalfCircleFloatingViewService)((FloatingTouchListener) target).service).windowManager.removeView(((HalfCircleFloatingViewService)((FloatingTouchListener) target).service).floatingView);
                    ((HalfCircleFloatingViewService)((FloatingTouchListener) target).service).closeWindowManager.removeView(((HalfCircleFloatingViewService)((FloatingTouchListener) target).service).closeView);
                } catch (IllegalArgumentException ignored) {}

                ((HalfCircleFloatingViewService)((FloatingTouchListener) target).service).stopSelf();
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (kind){
            case 0:
                return;
            case 1:
                return;
            case 2:
                SplashActivity activity = ((SplashActivity)target);
                // Progress is measured against a fixed 8000 ms span, e.g. 6000 ms left gives (2000
                // / 8000) × 100 = 25.
                int progressValue = (int) ((8000 - millisUntilFinished) / (float) 8000 * 100);
                activity.binding.progressBar.setProgress(progressValue);
                return;
            default:
                return;
        }
    }

}
