/*
 * Sends device lock changes to every registered session whose web view is still alive, as a
 * setDeviceLockState call with "locked" or "unlocked".
 */
package app.state2;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Collections;

import publisher.WebViewHandle;
import session.WebViewBinding;

public final class DeviceLockMonitor {
    public static final DeviceLockMonitor INSTANCE = new DeviceLockMonitor();
    public boolean isLocked = false;
    public boolean isKeyguardLocked = false;
    public WeakReference<View> viewRef;

    public final void updateLockState(boolean isKeyguardLocked, boolean isLocked) {
        // Either flag counts as locked, so with both stored flags false a call with (true, false)
        // gives wasLocked false and isLockedState true, and the sessions are notified.
        boolean wasLocked = this.isKeyguardLocked || this.isLocked;
        boolean isLockedState = isKeyguardLocked || isLocked;

        if (isLockedState == wasLocked) {
            return;
        }

        for (WebViewBinding binding : Collections.unmodifiableCollection(ViewRegistry.INSTANCE.allSessions)) {
            WebViewHandle handle = binding.handle;

            // Sessions whose web view has been garbage-collected are skipped.
            if (handle.webViewRef.get() != null) {
                WebViewBridge.INSTANCE.invoke(handle.getWebView(), "setDeviceLockState", isLockedState ? "locked" : "unlocked");
            }
        }
    }
}
