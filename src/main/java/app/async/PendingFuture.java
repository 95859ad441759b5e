package app.async;

import java.util.concurrent.Future;

/** A future whose outcome is copied elsewhere when done (TaskRunnable kind 2). */
public interface PendingFuture extends Future<Object> {
}
