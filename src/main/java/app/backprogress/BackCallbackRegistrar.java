/*
 * Registers at most one back callback with the host view's dispatcher and clears it again on
 * unregister. register does nothing while a callback is held or when the view has no dispatcher,
 * and its flag picks overlay priority over default priority.
 */
package app.backprogress;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.annotation.NonNull;

import java.util.Objects;

public class BackCallbackRegistrar {
    public OnBackInvokedCallback callback;

    public OnBackInvokedCallback createCallback(@NonNull BackProgressHandler backCallback) {
        Objects.requireNonNull(backCallback);
        // The lambda forwards only the final invoke to the handler, never any progress events.
        return backCallback::handleBackInvoked;
    }

    public void register(
            @NonNull BackProgressHandler backCallback, @NonNull View hostView,
            boolean isPrimaryNavigationBackForward) {
        // Blocks double registration, so unregister has to run before register can succeed again.
        if (callback != null) {
            return;
        }

        OnBackInvokedDispatcher dispatcher = hostView.findOnBackInvokedDispatcher();
        if (dispatcher == null) {
            return;
        }

        int priority = isPrimaryNavigationBackForward
                ? OnBackInvokedDispatcher.PRIORITY_OVERLAY
                : OnBackInvokedDispatcher.PRIORITY_DEFAULT;
        callback = createCallback(backCallback);
        dispatcher.registerOnBackInvokedCallback(priority, callback);
    }

    public void unregister(@NonNull View hostView) {
        OnBackInvokedDispatcher dispatcher = hostView.findOnBackInvokedDispatcher();
        if (dispatcher == null) {
            return;
        }

        // callback is cleared only when a dispatcher is found, so a view without one leaves it set
        // and later register calls return early.
        dispatcher.unregisterOnBackInvokedCallback(callback);
        callback = null;
    }
}
