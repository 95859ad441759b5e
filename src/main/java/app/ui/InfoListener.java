package app.ui;

/**
 * Marker for the object a GrammarEditText is given; callers cast it to the holder they set.
 */
public interface InfoListener {
}
