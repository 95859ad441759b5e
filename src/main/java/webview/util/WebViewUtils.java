/*
 * Static helpers for WebView. One reads the loaded WebView package through reflection, and the
 * other wraps a view created by WebViewGlue.FACTORY in a CompositeCallback.
 */
package webview.util;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.WebView;

import app.scan.CompositeCallback;
import webview.compat.WebViewGlue;

import java.lang.reflect.InvocationTargetException;

public abstract class WebViewUtils {
    public static final int noFlags = 0;

    static {
        Uri.parse("*");
        Uri.parse("");
    }

    public static
    PackageInfo getWebViewPackageInfo() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class factoryClass = Class.forName("android.webkit.WebViewFactory");
        // invoke(null) calls a static method. Reflection failures propagate as the declared
        // exceptions, and an exception thrown inside the method arrives wrapped in
        // InvocationTargetException.
        return (PackageInfo) factoryClass.getMethod("getLoadedPackageInfo").invoke(null);
    }
    public static CompositeCallback createWebViewProvider(WebView webView) {
        return new CompositeCallback(WebViewGlue.FACTORY.createWebView(webView), 15);
    }
}
