package cache;

import java.lang.ref.ReferenceQueue;

/** Cleans each collected TrackedReference from its queue (TaskDispatcher kind 23). */
public abstract class ActiveReferences {
    public final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();

    public abstract void cleanup(TrackedReference reference);
}
