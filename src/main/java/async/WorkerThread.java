package async;

// Written from its caller app.speech.TrackInfo (only the members it uses).
public final class WorkerThread {
    public static final WorkerThread instance = new WorkerThread();
}
