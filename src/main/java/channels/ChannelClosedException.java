package channels;

// Written from its caller app.speech.TrackInfo (only the members it uses).
public final class ChannelClosedException extends IllegalStateException {
    public ChannelClosedException(String message) {
        super(message);
    }
}
