package session;

import android.view.View;

import java.lang.ref.WeakReference;

import publisher.WebViewHandle;

// Written from its callers (app/state2 DeviceLockMonitor, ForegroundMonitor, WebViewStateNotifier): one ad session,
// its web view handle and, held weakly, the view it measures.
public class WebViewBinding {
    public final WebViewHandle handle;
    public final WeakReference<View> viewRef;

    public WebViewBinding(WebViewHandle handle, View view) {
        this.handle = handle;
        this.viewRef = new WeakReference<>(view);
    }
}
