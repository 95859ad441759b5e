package executors;

// Written from its caller app.speech.TrackInfo (only the members it uses).
public interface TaskExecutor {
}
