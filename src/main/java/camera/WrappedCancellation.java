package camera;

// Written from its caller app.speech.TrackInfo (only the members it uses).
public final class WrappedCancellation extends Exception {
    public WrappedCancellation(String message, Throwable cause) {
        super(message, cause);
    }
}
