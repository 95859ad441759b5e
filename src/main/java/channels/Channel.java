package channels;

// Written from its caller app.speech.TrackInfo (only the members it uses).
public interface Channel {
    /** Returns the element's result: a ClosedResult, a FailedResult or anything else on success. */
    Object trySend(Object element);
}
