package app.cleanup;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

/** Runs cleanup once its referent is collected, if still in its registry (TaskRunnable kind 16). */
public final class CleanupRef extends PhantomReference<Object> {
    public final Set<CleanupRef> registry;
    public final Runnable cleanup;

    public CleanupRef(Object referent, ReferenceQueue<Object> queue, Set<CleanupRef> registry, Runnable cleanup) {
        super(referent, queue);
        this.registry = registry;
        this.cleanup = cleanup;
    }
}
