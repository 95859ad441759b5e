package messaging;

// Written from its caller app.speech.TrackInfo (only the members it uses).
public final class MessageLoop implements Runnable {
    public final Object owner;
    public final Object continuation;

    public MessageLoop(Object owner, Object continuation) {
        this.owner = owner;
        this.continuation = continuation;
    }

    @Override
    public void run() {
    }
}
