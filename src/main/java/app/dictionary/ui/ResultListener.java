package app.dictionary.ui;

/**
 * Implemented by the activity that hosts ResultFragment.
 */
public interface ResultListener {
}
