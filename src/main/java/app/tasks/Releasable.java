package app.tasks;

/** Released after a task has run (TaskRunnable kind 9). */
public interface Releasable {
    void release();
}
