package animators;

import android.animation.AnimatorListenerAdapter;

// Written from its caller app.speech.TrackInfo (only the members it uses).
public final class TaskCallback extends AnimatorListenerAdapter {
    public final Object owner;
    public final int kind;

    public TaskCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
