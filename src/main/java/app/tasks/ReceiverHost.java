package app.tasks;

import android.content.Context;

/**
 * The AppCompat delegate side that BackCallbackHelper and ReceiverRegistrar serve: the context that
 * registers and unregisters broadcast receivers, and the back handling that a registered
 * OnBackInvokedCallback forwards to.
 */
public abstract class ReceiverHost {
    public Context context;

    /** Handles a back press; true when it was consumed. */
    public abstract boolean onBackPressed();
}
