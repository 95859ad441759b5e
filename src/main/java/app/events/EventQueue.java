package app.events;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/** Events waiting to be handled (TaskRunnable kind 11). */
public final class EventQueue {
    public final BlockingQueue<Cancellable> queue = new LinkedBlockingQueue<>();
}
