package concurrent;

import java.util.ArrayDeque;

/** The queue that TaskDispatcher kind 6 drains one task at a time; state 4 while draining, 1 idle. */
public final class SequentialExecutor {
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public int state = 1;
    public long workerRunCount;
}
