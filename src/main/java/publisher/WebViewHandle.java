package publisher;

import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.Date;

// Written from its callers (app/state2 DeviceLockMonitor, ForegroundMonitor, WebViewStateNotifier): the ad session's
// web view, held weakly, with the session id and the last time the app came to the foreground.
public class WebViewHandle {
    public final WeakReference<WebView> webViewRef;
    public final String sessionId;
    public Date lastActivityTime;

    public WebViewHandle(WebView webView, String sessionId) {
        this.webViewRef = new WeakReference<>(webView);
        this.sessionId = sessionId;
    }

    /** Null once the web view has been collected. */
    public WebView getWebView() {
        return webViewRef.get();
    }

    public void setLastActivityTime(Date time) {
        lastActivityTime = time;
    }
}
