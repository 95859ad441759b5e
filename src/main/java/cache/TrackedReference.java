package cache;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** A weak reference whose collection ActiveReferences cleans up (TaskDispatcher kind 23). */
public class TrackedReference extends WeakReference<Object> {
    public TrackedReference(Object referent, ReferenceQueue<Object> queue) {
        super(referent, queue);
    }
}
