package scheduling;

/**
 * Answers how long to wait before the next run, in nanoseconds, or -1 when nothing is left to run.
 */
public interface DelayScheduler {
    long nextDelay(long nowNanos);
}
