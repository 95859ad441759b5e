package app.web;

import android.webkit.WebView;

/** Holds a WebView to destroy later (TaskRunnable kind 20). */
public final class WebViewHolder {
    public WebView webView;
}
