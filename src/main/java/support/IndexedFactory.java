package support;

/**
 * A factory picked by kind (textrecognition.TextConstants keeps kind 6); the kind is all its one
 * caller gives it.
 */
public final class IndexedFactory {
    public final int kind;

    public IndexedFactory(int kind) {
        this.kind = kind;
    }
}
