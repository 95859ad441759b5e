package app.trackers;

/** Holds the last value its listeners get (TaskRunnable kind 8). */
public final class ValueTracker {
    public Object lastValue;
}
