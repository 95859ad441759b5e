/*
 * Holds one untyped target object plus an integer kind. Each constructor stores a different
 * target: an analytics instance, a content provider client, an emoji text view helper, a byte
 * buffer, or a caller-supplied object such as a Constructor, Image.Plane or SplashActivity. Each
 * method casts target to the one type it expects, so callers may only use methods that match the
 * constructor they used; a mismatch throws ClassCastException. Most media view, page change and
 * interstitial callbacks are empty, and only interstitial dismissal does any work.
 */
package app.scan;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.hardware.camera2.CameraAccessException;
import android.media.Image;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.quadevex.mainadsmodule.interfaces.InterstitialCallback;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.sytatix.translation.voice.language.chat.interpreter.SplashActivity;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

import androidx.core.util.Preconditions;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.reflect.ReflectionHelper;
import androidx.emoji2.viewsintegration.EmojiTextViewHelper;

public class CompositeCallback implements MediaViewListener,
        ObjectConstructor, InterstitialCallback {

    /**
     * Its runtime class depends on which constructor ran, and every method casts it to its own
     * expected type.
     */
    public Object target;
    /**
     * Set by every constructor; only onInterstitialDismissed branches on it, doing nothing when it
     * is 28.
     */
    public final int kind;
    /**
     * Shared analytics-backed instance, created lazily by getInstance.
     */
    public static CompositeCallback instance;


    /**
     * The generic form stores any target under a caller-chosen kind, for example a Constructor for
     * construct, an Image.Plane for the plane getters or a SplashActivity for
     * onInterstitialDismissed.
     */
    public CompositeCallback(Object val, int i2) {
        this.kind = i2;
        this.target = val;
    }


    /**
     * Wraps the array without copying it, in big-endian order, and caps the readable region at
     * limit so getShortAt stays inside it; limit must lie in 0..bytes.length or Buffer.limit
     * throws.
     */
    public CompositeCallback(byte[] bytes, int limit) {
        this.kind = 21;
        ByteBuffer wrap = ByteBuffer.wrap(bytes);
        this.target = (ByteBuffer) ((Buffer) wrap.order(ByteOrder.BIG_ENDIAN)).limit(limit);
    }


    /**
     * Uses the application context so the analytics instance does not keep an activity alive.
     */
    public CompositeCallback(Context context) {
        this.kind = 0;
        this.target = FirebaseAnalytics.getInstance(context.getApplicationContext());
    }

    public CompositeCallback(Context context, Uri uri) {
        this.kind = 10;

        // An unstable client is null when no provider matches the URI, which is why close and
        // query both check for null.
        ContentProviderClient acquireUnstableContentProviderClient = context.getContentResolver().acquireUnstableContentProviderClient(uri);
        this.target = acquireUnstableContentProviderClient;
    }

    public CompositeCallback(TextView textView) {
        this.kind = 13;
        // Fails fast with this message before the helper is built.
        Preconditions.checkNotNull(textView, "textView cannot be null");
        this.target = new EmojiTextViewHelper(textView);
    }


    /**
     * Configures the behavior but stores no target, so target stays null for kind 25.
     */
    public CompositeCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.kind = 25;
        // The clamps keep each fraction within 0..1, so 0.1 here and 0.6 below pass through
        // unchanged.
        swipeDismissBehavior.setStartAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.1f), 1.0f));
        swipeDismissBehavior.setEndAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.6f), 1.0f));
        swipeDismissBehavior.setSwipeDirection(0);
    }


    /**
     * Synchronized so two threads cannot both see null and build separate instances; once the
     * instance exists, the context passed on later calls is ignored.
     */
    public static synchronized CompositeCallback getInstance(Context context) {
        if (instance == null) {
            instance = new CompositeCallback(context);
        }
        return instance;
    }

    public void onPageStateChanged(int state) {

    }

    public void onPageSelected(int position) {

    }

    /**
     * Releases the provider client taken by the Context/Uri constructor once querying is done; a
     * null client is skipped.
     */
    public final void close() {
        ContentProviderClient client = (ContentProviderClient) target;
        if (client != null) {
            client.release();
        }
    }

    public void onPageScrolled(int position, float offset) {

    }


    /**
     * Only valid when target is an Image.Plane; it is synchronized like the stride getters.
     */
    public final synchronized ByteBuffer getPlaneBuffer() {
        Image.Plane plane = (Image.Plane) target;
        return plane.getBuffer();
    }

    /**
     * Forwards the event only when an analytics instance exists; a null target drops the event
     * silently.
     */
    public final void logEvent2(String s, Bundle bundle) {
        FirebaseAnalytics analytics = (FirebaseAnalytics) target;
        if (analytics != null) {
            analytics.logEvent(s, bundle);
        }
    }

    @Override
    public final void onComplete(MediaView mediaView) {
    }


    /**
     * Gson object-constructor path, where target must be a no-arg Constructor. Every failure is
     * wrapped in a RuntimeException; for InvocationTargetException the constructor's own exception
     * is attached as the cause instead of the wrapper.
     */
    @Override
    public final Object construct() {
        try {
            return ((Constructor) target).newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString((Constructor) target) + "' with no args",
                    e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString((Constructor) target) + "' with no args",
                    e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                    e);
        }
    }

    @Override
    public final void onInterstitialShown() {

    }

    @Override
    public final void onInterstitialLoaded() {

    }

    /**
     * Reads a big-endian short at an absolute index without moving the position. With 10 bytes
     * remaining, index 8 leaves 2 bytes and the short is read, while index 9 leaves only 1 byte
     * and -1 is returned. A negative index passes the check and makes getShort throw.
     */
    public final short getShortAt(int index) {
        return ((ByteBuffer) this.target).remaining() - index >= 2 ? ((ByteBuffer) this.target).getShort(index) : (short) -1;
    }


    @Override
    public final void onInterstitialDismissed() {
        // Kind 28 does nothing; any other kind treats target as a SplashActivity and continues
        // into the app once the ad closes.
        switch (kind) {
            case 28:
                break;
            default:
                SplashActivity splashActivity = (SplashActivity) target;
                splashActivity.continueToApp();
                break;
        }
    }

    @Override
    public final void onInterstitialFailed() {

    }

    public final synchronized int getRowStride2() {
        return ((Image.Plane) target).getRowStride();
    }

    public final synchronized int getPixelStride2() {
        return ((Image.Plane) target).getPixelStride();
    }

    /**
     * Returns null both when no provider client was obtained and when the remote call fails, so
     * callers must handle null. The selection binds selectionArgs to the "query = ?" placeholder,
     * and sort order and cancellation signal are passed as null.
     */
    public final Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient client = (ContentProviderClient) this.target;
        if (client == null) {
            return null;
        }
        try {
            return client.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            // The failure is logged as a warning rather than rethrown.
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public final void onFullscreenForeground(MediaView mediaView) {

    }

    @Override
    public final void onEnterFullscreen(MediaView mediaView) {

    }

    @Override
    public final void onPlay(MediaView mediaView) {

    }

    @Override
    public final void onFullscreenBackground(MediaView mediaView) {

    }

    @Override
    public final void onPause(MediaView mediaView) {

    }

    @Override
    public final void onExitFullscreen(MediaView mediaView) {

    }

    @Override
    public final void onVolumeChange(MediaView mediaView, float volume) {
    }
}
