package app.futures;

/** Told a future's value or failure (TaskRunnable kind 3). */
public interface FutureCallback {
    void onSuccess(Object value);

    void onFailure(Throwable error);
}
