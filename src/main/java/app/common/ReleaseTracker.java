package app.common;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/** Counts users of a resource; finish runs when the last one releases it (TaskRunnable kind 18). */
public abstract class ReleaseTracker {
    public final AtomicInteger remaining = new AtomicInteger();
    public final AtomicBoolean released = new AtomicBoolean();

    public abstract void finish();
}
