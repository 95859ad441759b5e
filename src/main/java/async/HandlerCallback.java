package async;

import android.os.Handler;
import android.os.Message;

// Written from its caller app.speech.TrackInfo (only the members it uses).
public final class HandlerCallback implements Handler.Callback {
    public final Object owner;
    public final int kind;

    public HandlerCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }
}
