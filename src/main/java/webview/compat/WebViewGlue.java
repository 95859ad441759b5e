package webview.compat;

import androidx.webkit.internal.WebViewGlueCommunicator;
import androidx.webkit.internal.WebViewProviderFactory;

// Written from its one caller (webview/util/WebViewUtils): androidx.webkit's glue to the support library inside the
// WebView APK. FACTORY creates the boundary provider of a given WebView; it is looked up on first use of this class.
public final class WebViewGlue {
    public static final WebViewProviderFactory FACTORY = WebViewGlueCommunicator.getFactory();

    private WebViewGlue() {
    }
}
