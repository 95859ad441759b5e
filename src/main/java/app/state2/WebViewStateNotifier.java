/*
 * Singleton lifecycle tracker that tells every live web view session whether the app moved to the
 * foreground or the background. It counts any active session view that has window focus as
 * foreground.
 */
package app.state2;

import android.view.View;

import java.util.Collections;

import publisher.WebViewHandle;
import session.WebViewBinding;

public final class WebViewStateNotifier extends ActivityLifecycleTracker {
    public static final WebViewStateNotifier INSTANCE = new WebViewStateNotifier();

    @Override
    public final void onAppStateChanged(boolean isForeground) {
        // Sends setState with "foregrounded" or "backgrounded" plus the session id; the base class
        // calls this hook only when notifyOnChange is set.
        for (WebViewBinding binding : Collections.unmodifiableCollection(ViewRegistry.INSTANCE.allSessions)) {
            WebViewHandle handle = binding.handle;

            if (handle.webViewRef.get() != null) {
                WebViewBridge.INSTANCE.invoke(handle.getWebView(), "setState", isForeground ? "foregrounded" : "backgrounded", handle.sessionId);
            }
        }
    }

    @Override
    public final boolean hasFocusedWindow() {
        // Called from onActivityStopped, so a focused session view keeps the app counted as
        // foreground; it checks activeSessions, not allSessions.
        for (WebViewBinding binding : Collections.unmodifiableCollection(ViewRegistry.INSTANCE.activeSessions)) {
            View webView = binding.viewRef.get();

            if (webView != null && webView.hasWindowFocus()) {
                return true;
            }
        }

        return false;
    }
}
