/*
 * Thin wrappers over FutureHelper's uninterrupted wait; getDone first checks that the future has
 * finished, so its get returns at once.
 */
package app.futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import app.helpers.FutureHelper;

/** Reads a finished future's value (TaskRunnable kinds 2 and 3). */
public final class FutureUtils {
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        return FutureHelper.getUninterruptibly(future);
    }

    public static Object getDone(Future future) throws ExecutionException {
        // A future that is not yet done is a caller error, so the call throws instead of waiting.
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        return FutureHelper.getUninterruptibly(future);
    }
}
