package app.state2;

// Written from its callers (ActivityLifecycleTracker calls it, ForegroundMonitor implements it).
public interface ForegroundListener {
    void onAppStateChanged(boolean isForeground);
}
