package app.speech;

import android.content.Context;

import executors.TaskExecutor;

// Written from its caller app.speech.TrackInfo (only the members it uses).
public final class StatusTracker {
    public final Context context;
    public final TaskExecutor taskExecutor;

    public StatusTracker(Context context, TaskExecutor taskExecutor) {
        this.context = context;
        this.taskExecutor = taskExecutor;
    }
}
