package app.async;

/** Told a future's value or failure (TaskRunnable kind 15). */
public interface ResultCallback {
    void onSuccess(Object value);

    void onFailure(Throwable error);
}
