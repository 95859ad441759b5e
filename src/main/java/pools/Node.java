package pools;

// Written from its caller app.speech.TrackInfo (only the members it uses).
public final class Node {
}
