package app.grammar;

import app.ui.ClearListener;

/**
 * Holds the screen whose results are cleared when the grammar input becomes empty. For the
 * translator it is the native ad's callback: the ad shows when loaded and hides on failure.
 */
public final class GrammarListener implements ClearListener {
    public final Object fragment;

    public GrammarListener(Object fragment) {
        this.fragment = fragment;
    }
}
