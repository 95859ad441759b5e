package autoscroll;

import android.view.View;
import android.widget.ListView;

/**
 * Scrolls listView while a touch stays near its edge; TaskDispatcher kind 9 runs one frame and
 * reposts itself on targetView.
 */
public final class AutoScroller {
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;
    public final Ramp scroller = new Ramp();
    public View targetView;
    public ListView listView;

    /** True while the list can still scroll the way the ramp's velocity points. */
    public boolean shouldAnimate() {
        int direction = (int) Math.signum(scroller.targetVelocity);
        return direction != 0 && listView.canScrollList(direction);
    }

    /** Ramps the speed up to 0.5 and, after stopTime, down over rampDownDuration ms. */
    public static final class Ramp {
        public long startTime;
        public long stopTime = -1L;
        public long deltaTime;
        public float stopValue;
        public int rampUpDuration = 500;
        public int rampDownDuration = 500;
        public float targetVelocity;

        public float valueAt(long time) {
            if (time < startTime) {
                return 0.0f;
            }
            if (stopTime < 0 || time < stopTime) {
                return Math.min(1.0f, (time - startTime) / (float) rampUpDuration) * 0.5f;
            }
            return (1.0f - stopValue) + stopValue * Math.min(1.0f, (time - stopTime) / (float) rampDownDuration);
        }
    }
}
