package app.events;

/** An event that can be cancelled while queued (TaskRunnable kind 11). */
public interface Cancellable {
    void cancel();
}
