/*
 * Static helpers around the platform back-invocation API: fetch an activity's dispatcher, register
 * a callback at overlay priority that forwards back events to the host's onBackPressed, and later
 * unregister it. Dispatcher and callback are typed as Object, so callers must pass the real
 * platform types.
 */
package app.tasks;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackCallbackHelper {
  public static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
    return activity.getOnBackInvokedDispatcher();
  }

  public static OnBackInvokedCallback registerBackCallback(Object dispatcher, ReceiverHost host) {
    Objects.requireNonNull(host);
    // The returned callback must be kept for unregisterBackCallback, since a fresh lambda would
    // not match the registered one.
    OnBackInvokedCallback cb = host::onBackPressed;
    ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, cb);
    return cb;
  }

  public static void unregisterBackCallback(Object dispatcher, Object callbackObj) {
    OnBackInvokedCallback cb = (OnBackInvokedCallback) callbackObj;
    ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback(cb);
  }
}
