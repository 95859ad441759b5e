package app.state2;

import android.webkit.WebView;

import org.json.JSONObject;

// Written from its callers (DeviceLockMonitor, WebViewStateNotifier): calls a method of the measurement script's
// bridge object in a session's web view, e.g. setState("foregrounded", sessionId).
public final class WebViewBridge {
    public static final WebViewBridge INSTANCE = new WebViewBridge();

    /**
     * Strings are passed quoted, other values as their text. Nothing is run without a web view or
     * when the page has no bridge object.
     */
    public void invoke(WebView webView, String method, Object... args) {
        if (webView == null || method == null || method.isEmpty()) {
            return;
        }
        StringBuilder script = new StringBuilder("if(window.omidBridge!==undefined){omidBridge.").append(method).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                script.append(',');
            }
            Object arg = args[i];
            script.append(arg instanceof String ? JSONObject.quote((String) arg) : String.valueOf(arg));
        }
        script.append(")}");
        webView.evaluateJavascript(script.toString(), null);
    }
}
