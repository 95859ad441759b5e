/*
 * Tracks whether the app is in the foreground from activity start and stop callbacks, and reports
 * only changes of state. The first start while not started sets the started flag to true. Each
 * stop then reads the process memory state and the overridable focus check to decide whether the
 * app is still in the foreground. When the flag changes and notifyOnChange is set, the overridable
 * hook runs first and then the optional listener. The lifecycle callbacks are final, so subclasses
 * can change behaviour only through onAppStateChanged and hasFocusedWindow.
 */
package app.state2;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Gates both the hook and the listener; the started flag is still updated when this is false.
     */
    public boolean notifyOnChange = false;
    public boolean started = false;
    public ForegroundListener listener = null;

    public void onAppStateChanged(boolean isForeground) {
        // optional callback
    }

    public boolean hasFocusedWindow() {
        // Default implementation does not check focus
        return false;
    }

    final public void onActivityCreated(Activity activity, Bundle bundle) {
        // Intentionally empty - required by interface
    }

    final public void onActivityStarted(Activity activity) {
        if (!started) {
            started = true;
            if (notifyOnChange) {
                onAppStateChanged(true);
                if(listener != null) {
                    listener.onAppStateChanged(true);
                }
            }
        }
    }

    final public void onActivityResumed(Activity activity) {
        // Intentionally empty - required by interface
    }

    final public void onActivityPaused(Activity activity) {
        // Intentionally empty - required by interface
    }

    final public void onActivityStopped(Activity activity) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        // An importance of exactly 100, or a focused window reported by a subclass, counts as
        // foreground; anything else counts as backgrounded.
        boolean isForeground = (info.importance == 100) || hasFocusedWindow();

        // Only changes are reported, so repeated stops that keep the same state fire nothing.
        if (started != isForeground) {
            started = isForeground;
            if (notifyOnChange) {
                onAppStateChanged(isForeground);
                if(listener != null) {
                    listener.onAppStateChanged(isForeground);
                }
            }
        }
    }

    final public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // Intentionally empty - required by interface
    }

    final public void onActivityDestroyed(Activity activity) {
        // Intentionally empty - required by interface
    }
}
