package app.tasks;

import app.ui.NetworkListener;

/**
 * Holds a screen for a callback; kind tells which screen and job.
 */
public final class FragmentHolder implements NetworkListener {
    public final Object fragment;
    public final int kind;

    public FragmentHolder(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }
}
