package app.helpers;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Waits for a future's value; an interrupt is kept for after the wait (TaskRunnable kind 15). */
public final class FutureHelper {
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
