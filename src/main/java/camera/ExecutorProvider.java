package camera;

import java.util.concurrent.Executor;

// Written from its caller app.speech.TrackInfo (only the members it uses).
public final class ExecutorProvider {
    public static Executor defaultExecutor() {
        return Runnable::run;
    }
}
