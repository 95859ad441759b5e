package async;

import android.content.Context;

// Written from its caller app.speech.TrackInfo (only the members it uses).
public final class ContextWorker {
    public final Context context;

    public ContextWorker(Context context) {
        this.context = context.getApplicationContext();
    }
}
