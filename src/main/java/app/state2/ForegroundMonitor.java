/*
 * Records the time of each background-to-foreground transition. When hasListeners is set, it
 * stamps a copy of that time onto the handle of every active session. The isForeground field keeps
 * the last reported state, so only a rising edge records a time.
 */
package app.state2;

import ads.rewarded.AppUtils;

import java.util.Collections;
import java.util.Date;

import session.WebViewBinding;

public final class ForegroundMonitor implements ForegroundListener {
    public static final ForegroundMonitor INSTANCE = new ForegroundMonitor();
    public AppUtils logger = new AppUtils(23);
    public ActivityLifecycleTracker lifecycleTracker = new ActivityLifecycleTracker();
    public Date lastForegroundTime = null;
    public boolean hasListeners = false;
    public boolean isForeground = false;

    @Override
    public final void onAppStateChanged(boolean isForeground) {
        if (!this.isForeground && isForeground) {
            Date currentTime = new Date();
            Date lastTime = lastForegroundTime;

            // Only record when the clock has moved past the last recorded time
            if (lastTime == null || currentTime.after(lastTime)) {
                lastForegroundTime = currentTime;

                if (hasListeners) {
                    for (WebViewBinding binding : Collections.unmodifiableCollection(ViewRegistry.INSTANCE.activeSessions)) {
                        // Each handle gets its own clone, so changing one Date does not affect the
                        // stored time or the other sessions.
                        binding.handle.setLastActivityTime(lastForegroundTime != null ? (Date) lastForegroundTime.clone() : null);
                    }
                }
            }
        }

        // Updated on every call, so a false call re-arms the edge detection for the next
        // foreground event.
        this.isForeground = isForeground;
    }
}
