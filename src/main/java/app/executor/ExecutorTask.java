package app.executor;

/** A worker thread's settings: strict network mode and its loader's kind (TaskRunnable kind 14). */
public final class ExecutorTask {
    public boolean enforceNetwork;
    public Object loader;
}
