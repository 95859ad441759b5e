package tasks;

import java.util.concurrent.Executor;

// Written from its caller app.speech.TrackInfo (only the members it uses).
public abstract class QueuedTask implements Runnable {
    public Object owner;

    public void executeOnExecutor(Executor executor) {
        executor.execute(this);
    }
}
