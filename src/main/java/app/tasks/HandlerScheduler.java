package app.tasks;

/** A Handler and the runnable it has pending, removed by TaskDispatcher kind 5. */
public final class HandlerScheduler {
    public Object pendingRunnable;
    public Object handler;
}
