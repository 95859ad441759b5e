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

import androidx.activity.r_2;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.quadevex.mainadsmodule.interfaces.InterstitialCallback;
import com.bumptech.glide.load.data.k_2;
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

import app.core.QueryClient;
import app.pipeline.ValueSupplier;
import appcompat.ConfigBuilder;
import appcompat.DelegateImpl;
import camera.CameraController;
import camera.PoolSettings;
import checks.Checks;
import config.PoolConfig;
import coordinator.ChildLayoutParams;
import executors.HandlerExecutor;
import factory.ComponentFactory;
import futures.ChainedFuture;
import futures.ResultCallback;
import insets.InsetsImpl;
import insets.InsetsListener;
import insets.WindowInsetsWrapper;
import loader.AssetLoader;
import loader.AssetOpener;
import loader.DataFetcher;
import loader.Encoder;
import loader.ModelRegistry;
import loader.ResourceLoader;
import loader.UriLoader;
import loader.UriOpener;
import menu.MenuCallback;
import menu.MenuModel;
import nativead.NativeAdWrapper;
import paging.PageListener;
import pool.PoolEntry;
import pool.PoolSource;
import provider.ValueProvider;
import quirk.DeviceQuirk;
import quirks.QuirkSet;
import reflect.InstanceFactory;
import reflection.ReflectionUtil;
import scheduling.AutoSchedulerConfig;
import scheduling.SchedulerFlag;
import session.DeferredSurface;
import session.SessionErrorListener;
import session.SessionSettings;
import session.SurfaceClosedException;
import support.CameraSupport;
import support.StateError;
import textview.TextViewHelper;
import time.Clock;
import transport.Priority;

/**
 * One class serving many callback roles. kind picks the role and target holds the object that role
 * works on. Each method casts target to its own type, so it only works on instances built for that
 * role.
 */
public class CompositeCallback implements MenuCallback, QueryClient, ResultCallback, CallbackToFutureAdapter.Resolver,
        InsetsListener, PageListener, ValueSupplier, Encoder, AssetOpener, UriOpener, MediaViewListener,
        ComponentFactory, InstanceFactory, InterstitialCallback {

    public Object target;
    public final int kind;
    public static CompositeCallback instance;


    /**
     * Kind 5: target is the quirk's value, or null when the set has no DeviceQuirk.
     */
    public CompositeCallback(QuirkSet methodCallHandler) {
        this.kind = 5;
        DeviceQuirk firebaseMessaging = (DeviceQuirk) methodCallHandler.get(DeviceQuirk.class);
        this.target = firebaseMessaging == null ? null : firebaseMessaging.value;
    }

    public CompositeCallback(Object val, int i2) {
        this.kind = i2;
        this.target = val;
    }


    /**
     * Kind 21: a big-endian view of bytes capped at limit. limit must lie within 0..bytes.length,
     * or Buffer.limit throws.
     */
    public CompositeCallback(byte[] bytes, int limit) {
        this.kind = 21;
        ByteBuffer wrap = ByteBuffer.wrap(bytes);
        this.target = (ByteBuffer) ((Buffer) wrap.order(ByteOrder.BIG_ENDIAN)).limit(limit);
    }


    /**
     * Kind 0: uses the application context, so the shared instance holds no activity.
     */
    public CompositeCallback(Context context) {
        this.kind = 0;
        this.target = FirebaseAnalytics.getInstance(context.getApplicationContext());
    }

    /**
     * Kind 10: target is null when no provider matches uri. query and close check for that.
     */
    public CompositeCallback(Context context, Uri uri) {
        this.kind = 10;

        ContentProviderClient acquireUnstableContentProviderClient = context.getContentResolver().acquireUnstableContentProviderClient(uri);
        this.target = acquireUnstableContentProviderClient;
    }

    public CompositeCallback(TextView textView) {
        this.kind = 13;
        // Fails fast on a null view before wrapping it.
        Checks.checkNotNull(textView, "textView cannot be null");
        this.target = new TextViewHelper(textView);
    }


    public CompositeCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.kind = 25;
        // Both values are clamped to 0..1; 0.1 and 0.6 pass through unchanged. target stays null
        // for this kind.
        swipeDismissBehavior.alphaStartSwipeDistance = Math.min(Math.max(0.0f, 0.1f), 1.0f);
        swipeDismissBehavior.alphaEndSwipeDistance = Math.min(Math.max(0.0f, 0.6f), 1.0f);
        swipeDismissBehavior.swipeDirection = 0;
    }


    /**
     * Creates the analytics instance lazily. Synchronized, so concurrent first calls build only
     * one. Only the first caller's context is used.
     */
    public static synchronized CompositeCallback getInstance(Context context) {
        if (instance == null) {
            instance = new CompositeCallback(context);
        }
        return instance;
    }

    @Override
    public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) target;
        // Unchanged insets skip the update and the relayout.
        if (!Objects.equals(coordinatorLayout.mLastInsets, insets)) {
            coordinatorLayout.mLastInsets = insets;
            // The status bar background is drawn only when there is a top inset.
            boolean hasTopInset = insets.getTopInset() > 0;
            coordinatorLayout.mDrawStatusBarBackground = hasTopInset;
            // With no top inset and no background there is nothing to draw, so drawing is turned
            // off.
            coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null);
            InsetsImpl impl = insets.impl;
            if (!impl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    if (childAt.getFitsSystemWindows()) {
                        if (((ChildLayoutParams) childAt.getLayoutParams()).behavior != null && impl.isConsumed()) {
                            break;
                        }
                    }
                }
            }
            // Relayout so children are measured against the new insets.
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 openUri(Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) target, uri, 1);
    }

    @Override
    public final k_2 openAsset(AssetManager assetManager, String str) {
        return new k_2(assetManager, str, 1);
    }

    @Override
    public void onPageStateChanged(int state) {

    }

    @Override
    public final DataFetcher buildFetcher(ModelRegistry modelRegistry) {
        // Kinds 18 and 19 build asset and resource loaders. Any other kind builds a Uri loader
        // backed by this object.
        switch (kind) {
            case 18:
                return new AssetLoader((AssetManager) target, this);
            case 19:
                return new ResourceLoader((Resources) target, modelRegistry.build(Uri.class, InputStream.class));
        }
        return new UriLoader(this);
    }


    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public final void onMenuChanged(MenuModel menu, boolean z) {
        ((DelegateImpl) target).closeActionMenu(menu);
    }


    @Override
    public final void close() {
        // target is null when no provider matched the uri, so null must be tolerated here.
        ContentProviderClient client = (ContentProviderClient) target;
        if (client != null) {
            client.release();
        }
    }

    @Override
    public void onPageScrolled(int position, float offset) {

    }


    /**
     * Plane accessors are synchronized on this instance.
     */
    public final synchronized ByteBuffer getPlaneBuffer() {
        Image.Plane plane = (Image.Plane) target;
        return plane.getBuffer();
    }

    @Override
    public final boolean onMenuOpened(MenuModel menu) {
        Window.Callback callback = ((DelegateImpl) target).window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        // Always reports the menu as handled, even with no window callback.
        return true;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ChainedFuture chain = (ChainedFuture) target;
        // A completer can be attached only once; a second call throws.
        Checks.checkState(chain.completer == null, "The result can only set once!");
        chain.completer = completer;
        // The returned string only describes the chain.
        return "FutureChain[" + chain + "]";
    }

    /**
     * Does nothing when no analytics instance was obtained.
     */
    public final void logEvent2(String s, Bundle bundle) {
        FirebaseAnalytics analytics = (FirebaseAnalytics) target;
        if (analytics != null) {
            analytics.logEvent(s, bundle);
        }
    }

    @Override
    public final Object create() {
        PoolSettings settings = (PoolSettings) target;
        return new PoolEntry((PoolSource) settings.source, (PoolConfig) settings.config);
    }

    @Override
    public final void onComplete(MediaView mediaView) {
        NativeAdWrapper wrapper = (NativeAdWrapper) target;
        if (wrapper.videoListener != null) {
            wrapper.videoListener.onVideoComplete();
        }
    }


    @Override
    public final Object get() {
        // Builds the scheduler config. DEFAULT waits 30000 ms (30 s) and HIGHEST 1000 ms (1 s).
        // VERY_LOW waits 86400000 ms (24 h) and runs only when the device is idle. Every priority
        // has a 24 h maxDelay.
        Clock clock = (Clock) ((ValueProvider) target).get();
        HashMap hashMap = new HashMap();
        ConfigBuilder defaultConfig = new ConfigBuilder(29);
        Set defaultFlags = Collections.emptySet();
        if (defaultFlags == null) {
            throw new NullPointerException("Null flags");
        }
        defaultConfig.flags = defaultFlags;
        defaultConfig.delay = 30000L;
        defaultConfig.maxDelay = 86400000L;
        hashMap.put(Priority.DEFAULT, defaultConfig.build());
        ConfigBuilder highestConfig = new ConfigBuilder(29);
        Set highestFlags = Collections.emptySet();
        if (highestFlags == null) {
            throw new NullPointerException("Null flags");
        }
        highestConfig.flags = highestFlags;
        highestConfig.delay = 1000L;
        highestConfig.maxDelay = 86400000L;
        hashMap.put(Priority.HIGHEST, highestConfig.build());
        ConfigBuilder veryLowConfig = new ConfigBuilder(29);
        Set veryLowFlags = Collections.emptySet();
        if (veryLowFlags == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowConfig.flags = veryLowFlags;
        veryLowConfig.delay = 86400000L;
        veryLowConfig.maxDelay = 86400000L;
        SchedulerFlag idleFlag = SchedulerFlag.DEVICE_IDLE;
        HashSet hashSet = new HashSet();
        hashSet.add(idleFlag);
        Set idleFlags = Collections.unmodifiableSet(hashSet);
        if (idleFlags == null) {
            throw new NullPointerException("Null flags");
        }
        // Replaces the empty flag set assigned just above.
        veryLowConfig.flags = idleFlags;
        hashMap.put(Priority.VERY_LOW, veryLowConfig.build());
        if (clock == null) {
            throw new NullPointerException("missing required property: clock");
        }
        // Every Priority value needs an entry. If the enum has more values than the three
        // configured here, this throws.
        if (hashMap.keySet().size() < Priority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap();
        return new AutoSchedulerConfig(clock, hashMap);
    }

    @Override
    public final Object construct() {
        try {
            // Calls the no-arg constructor. An exception thrown inside it surfaces as the cause,
            // unwrapped from InvocationTargetException.
            return ((Constructor) target).newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtil.describe((Constructor) target) + "' with no args",
                    e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtil.describe((Constructor) target) + "' with no args",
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

    public final short getShortAt(int index) {
        // Absolute read relative to the remaining bytes. With limit 10 and position 0, index 8
        // reads a short and index 9 returns -1. A stored 0xFFFF also reads as -1.
        return ((ByteBuffer) this.target).remaining() - index >= 2 ? ((ByteBuffer) this.target).getShort(index) : (short) -1;
    }


    @Override
    public final void onInterstitialDismissed() {
        // Kind 28 ignores dismissal. Every other kind resumes the splash flow after the ad.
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

    @Override
    public final Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient client = (ContentProviderClient) this.target;
        if (client == null) {
            return null;
        }
        try {
            // The selection is fixed as "query = ?", so selectionArgs must hold exactly one value.
            // A remote failure returns null, just like a missing client.
            return client.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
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

    @Override
    public final void onFailure(Throwable th) {
        // A closed surface is traced to the session that owns it. That session's error listener is
        // then notified on the main thread.
        if (th instanceof SurfaceClosedException) {
            CameraController controller = (CameraController) target;
            DeferredSurface closedSurface = ((SurfaceClosedException) th).surface;
            Iterator it = ((Collection) controller.attachState.getAttachedSessions()).iterator();
            SessionSettings closedSession = null;
            while (it.hasNext()) {
                SessionSettings session = (SessionSettings) it.next();
                if (Collections.unmodifiableList(session.surfaces).contains(closedSurface)) {
                    closedSession = session;
                    break;
                }
            }
            if (closedSession != null) {
                CameraController cameraController = (CameraController) target;
                HandlerExecutor executor = CameraSupport.mainThreadExecutor();
                List errorListeners = closedSession.errorListeners;
                // Only the first listener is notified, and only when one exists.
                if (!errorListeners.isEmpty()) {
                    SessionErrorListener errorListener = (SessionErrorListener) errorListeners.get(0);
                    cameraController.debugLog("Posting surface closed", new Throwable());
                    executor.execute(new r_2(8, errorListener, closedSession));
                }
            }
        } else if (th instanceof CancellationException) {
            ((CameraController) target).debugLog("Unable to configure camera cancelled", null);
        } else {
            // The error is recorded as a StateError only while the state is 4.
            if (((CameraController) target).state == 4) {
                ((CameraController) target).setState(4, new StateError(4, th), true);
            }
            // Access and timeout failures are only logged; other failures are not logged.
            if (th instanceof CameraAccessException) {
                ((CameraController) target).debugLog("Unable to configure camera due to " + th.getMessage(), null);
            } else if (th instanceof TimeoutException) {
                CameraSupport.logWarning("Camera2CameraImpl", "Unable to configure camera " + ((CameraController) target).cameraInfo.cameraId + ", timeout!");
            }
        }
    }

    @Override
    public final void onSuccess(Object o) {

    }
}
