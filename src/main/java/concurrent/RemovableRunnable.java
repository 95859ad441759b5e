package concurrent;

import java.util.concurrent.atomic.AtomicReference;

/** A posted runnable whose pending value is cleared once when it is removed (TaskDispatcher kind 5). */
public abstract class RemovableRunnable implements Runnable {
    public final AtomicReference<Object> pending = new AtomicReference<>();
}
