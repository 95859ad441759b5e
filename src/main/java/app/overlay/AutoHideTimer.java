/*
 * Waits three seconds and then, if the bubble is not being dragged, shows the half-circle layout
 * at a fixed rotation and hides the round image. Mode 0 casts the service to FloatingBubbleService
 * and any other mode to HalfCircleFloatingViewService. Both branches use the same fields, so the
 * service must match the mode.
 */
package app.overlay;

import android.app.Service;
import android.os.CountDownTimer;
import android.view.View;

import com.sytatix.translation.voice.language.chat.interpreter.services.HalfCircleFloatingViewService;

public final class AutoHideTimer extends CountDownTimer {
    public final int mode;
    public final Service service;
    /**
     * Rotation given to the half-circle layout when the timer finishes.
     */
    public final int startRotation;

    public AutoHideTimer(Service service, int rotation, int mode) {
        // Runs 3000 ms in total with 1000 ms ticks; onTick is empty, so only onFinish has an
        // effect.
        super(3000L, 1000L);
        this.mode = mode;
        this.service = service;
        this.startRotation = rotation;
    }

    @Override
    public final void onFinish() {
        switch (this.mode) {
            case 0:
                FloatingBubbleService floatingBubbleService = (FloatingBubbleService) this.service;
                // The touch listener sets visible on every move, so a drag in progress leaves the
                // views untouched. Alpha is reset to 1 before the image is hidden, so the image is
                // opaque when next shown.
                if (!floatingBubbleService.visible) {
                    floatingBubbleService.halfCircleLayout.setVisibility(View.VISIBLE);
                    floatingBubbleService.halfCircleLayout.setRotation(this.startRotation);
                    floatingBubbleService.circleImage.setAlpha(1.0f);
                    floatingBubbleService.circleImage.setVisibility(View.GONE);
                    floatingBubbleService.visible = false;
                    return;
                }
                return;
            default:
                HalfCircleFloatingViewService halfCircleFloatingViewService = (HalfCircleFloatingViewService) this.service;
                if (!halfCircleFloatingViewService.visible) {
                    halfCircleFloatingViewService.halfCircleLayout.setVisibility(View.VISIBLE);
                    halfCircleFloatingViewService.halfCircleLayout.setRotation(this.startRotation);
                    halfCircleFloatingViewService.circleImage.setAlpha(1.0f);
                    halfCircleFloatingViewService.circleImage.setVisibility(View.GONE);
                    halfCircleFloatingViewService.visible = false;
                    return;
                }
                return;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
