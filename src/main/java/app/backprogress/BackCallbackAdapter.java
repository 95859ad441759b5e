/*
 * Forwards platform back-animation events to a BackProgressHandler, wrapping each BackEvent in a
 * BackEventCompat. Start, progress and cancel are passed on only while the registrar still holds a
 * callback, so events that arrive after unregister are dropped.
 */
package app.backprogress;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

import androidx.activity.BackEventCompat;

public final class BackCallbackAdapter implements OnBackAnimationCallback {
    public final BackCallbackRegistrar owner;
    public final BackProgressHandler delegate;

    public BackCallbackAdapter(BackCallbackRegistrar owner, BackProgressHandler delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void onBackCancelled() {
        if (owner.callback != null) {
            delegate.cancelBackProgress();
        }
    }

    @Override
    public final void onBackInvoked() {
        // Unlike the other events, this one is forwarded even when owner.callback is null.
        delegate.handleBackInvoked();
    }

    @Override
    public final void onBackProgressed(BackEvent event) {
        if (owner.callback != null) {
            delegate.updateBackProgress(new BackEventCompat(event));
        }
    }

    @Override
    public final void onBackStarted(BackEvent event) {
        if (owner.callback != null) {
            delegate.startBackProgress(new BackEventCompat(event));
        }
    }
}
