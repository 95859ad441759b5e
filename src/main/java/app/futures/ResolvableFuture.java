package app.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** A future completed through its completer from another future (TaskRunnable kind 2). */
public abstract class ResolvableFuture {
    public CallbackToFutureAdapter.Completer completer;
    public Object task;

    public abstract boolean cancel(boolean mayInterruptIfRunning);
}
