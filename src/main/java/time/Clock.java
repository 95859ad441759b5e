package time;

import android.os.SystemClock;

/** Kind 0 reads wall-clock time, kind 1 the time since boot, both in milliseconds. */
public final class Clock {
    public final int kind;

    public Clock(int kind) {
        this.kind = kind;
    }

    public long getTime() {
        return kind == 1 ? SystemClock.elapsedRealtime() : System.currentTimeMillis();
    }
}
