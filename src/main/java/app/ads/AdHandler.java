/*
 * Holds two untyped slots, loader and holder, whose contents depend on the constructor used, and
 * offers otherwise unrelated operations that each cast those slots to the type they expect.
 * Bottom-sheet inset handling reads a callback and saved padding, the ad callbacks show a
 * binding's view or schedule a delayed task, cleanup resets a media player, and construct()
 * allocates an instance of a stored Class. Each method must be paired with a constructor that
 * filled the slots to match, or its casts throw ClassCastException.
 */
package app.ads;

import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import bounds.Bound;

import callbacks.LoadCallback;

import androidx.core.util.Preconditions;

import com.quadevex.mainadsmodule.interfaces.CallBack;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import ui.binding.NativeLargeAdBinding;

import androidx.core.graphics.Insets;

import http.HttpRequest;
import http.HttpResponse;
import http.JsBridge;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;

import adcallback.NoOpInterstitialCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import com.google.android.material.internal.ViewUtils;

import com.google.android.material.internal.ViewUtils.RelativePadding;

import player.PlayerListener;

import app.listeners.ViewTask;

import app.speech.TrackInfo;

import ui.BottomSheetInsetsCallback;
import app.tasks.TypedHolder;

public final class AdHandler implements OnApplyWindowInsetsListener, ObjectConstructor, CallBack {

    /**
     * Read as saved RelativePadding by the inset listener, as a TrackInfo by requestAd, and as a
     * WeakReference to a PlayerListener by releaseResources.
     */
    public Object loader;
    /**
     * Read as a BottomSheetInsetsCallback, MediaPlayer, NativeLargeAdBinding or Class, depending
     * on which method runs.
     */
    public Object holder;

    /**
     * Delegates to case 15, so holder gets a new MediaPlayer and loader stays null, which
     * releaseResources accepts.
     */
    public AdHandler() {
        this(15);
    }

    public static boolean isRedirectCacheable(HttpRequest request, HttpResponse response) {
        int code = response.code;
        // Statuses in this list may be cached by default; any other status continues only if it is
        // a 302 or 307.
        if (code != 200 && code != 410 && code != 414 && code != 501 && code != 203 && code != 204
                && code != 308 && code != 404 && code != 405 && code != 300 && code != 301) {
            if (code != 302 && code != 307) {
                return false;
            }
            // Temporary redirects are cacheable only with explicit freshness information.
            if (response.header("Expires") == null && response.cacheControl().maxAgeSeconds == -1
                    && !response.cacheControl().isPublic && !response.cacheControl().isPrivate) {
                // A bare 302 ends here with false, while a 302 carrying max-age=60 has
                // maxAgeSeconds 60 and goes on to the no-store checks.
                return false;
            }
        }
        if (response.cacheControl().noStore) {
            return false;
        }
        // The request's parsed Cache-Control is built from its headers only once and stored on the
        // request, so later calls reuse it.
        JsBridge cacheControl = request.cacheControl;
        if (cacheControl == null) {
            cacheControl = JsBridge.parse(request.headers);
            request.cacheControl = cacheControl;
        }
        return !cacheControl.noStore;
    }

    /**
     * Rebuilds the sheet's padding from the padding saved before any insets plus the current
     * insets, copies inset values into the behavior through BehaviorFields, and returns the insets
     * unconsumed so children still receive them.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        BottomSheetInsetsCallback insetsCallback = (BottomSheetInsetsCallback) this.holder;
        RelativePadding initialPadding = (RelativePadding) this.loader;
        int start = initialPadding.start;
        int end = initialPadding.end;
        int bottom = initialPadding.bottom;
        insetsCallback.getClass();
        WindowInsetsCompat impl = insets;
        Insets systemBarInsets = impl.getInsets(7);
        Insets gestureInsets = impl.getInsets(32);
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) insetsCallback.behavior;
        // The top inset is always recorded; padding and margins below change only when the
        // matching flag on the behavior is set.
        BehaviorFields.set(bottomSheetBehavior, "insetTop", systemBarInsets.top);
        boolean isRtl = ViewUtils.isLayoutRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        if (BehaviorFields.is(bottomSheetBehavior, "paddingBottomSystemWindowInsets")) {
            int insetBottom = insets.getSystemWindowInsetBottom();
            BehaviorFields.set(bottomSheetBehavior, "insetBottom", insetBottom);
            // Starting from the saved base rather than the current padding keeps repeated inset
            // dispatches from stacking up.
            paddingBottom = insetBottom + bottom;
        }
        if (BehaviorFields.is(bottomSheetBehavior, "paddingLeftSystemWindowInsets")) {
            // Start and end map to left and right by layout direction; for example RTL with start
            // 16, end 8 and a left inset of 24 gives left padding 8 + 24 = 32.
            paddingLeft = (isRtl ? end : start) + systemBarInsets.left;
        }
        if (BehaviorFields.is(bottomSheetBehavior, "paddingRightSystemWindowInsets")) {
            paddingRight = (isRtl ? start : end) + systemBarInsets.right;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // setLayoutParams runs only when a margin actually moved, since it triggers a new layout
        // pass.
        boolean changed = false;
        if (BehaviorFields.is(bottomSheetBehavior, "marginLeftSystemWindowInsets") && marginLayoutParams.leftMargin != systemBarInsets.left) {
            marginLayoutParams.leftMargin = systemBarInsets.left;
            changed = true;
        }
        if (BehaviorFields.is(bottomSheetBehavior, "marginRightSystemWindowInsets") && marginLayoutParams.rightMargin != systemBarInsets.right) {
            marginLayoutParams.rightMargin = systemBarInsets.right;
            changed = true;
        }
        if (BehaviorFields.is(bottomSheetBehavior, "marginTopSystemWindowInsets") && marginLayoutParams.topMargin != systemBarInsets.top) {
            marginLayoutParams.topMargin = systemBarInsets.top;
            changed = true;
        }
        if (changed) {
            view.setLayoutParams(marginLayoutParams);
        }
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        boolean handleGestureInsets = insetsCallback.shouldHandleGestureInsets;
        if (handleGestureInsets) {
            BehaviorFields.set(bottomSheetBehavior, "gestureInsetBottom", gestureInsets.bottom);
        }
        if (BehaviorFields.is(bottomSheetBehavior, "paddingBottomSystemWindowInsets") || handleGestureInsets) {
            BehaviorFields.updatePeekHeight(bottomSheetBehavior);
        }
        return insets;
    }

    /**
     * loader must be the TrackInfo given to the TrackInfo constructor; the LoadCallback receives
     * this handler.
     */
    public final void requestAd() {
        ((TrackInfo) this.loader).load(new LoadCallback(this));
    }
    /**
     * Either slot may be null, and a WeakReference whose target is gone is skipped.
     */
    public final void releaseResources() {
        if (this.holder != null) {
            ((MediaPlayer) this.holder).reset();
        }
        if (this.loader != null && ((WeakReference) this.loader).get() != null) {
            ((PlayerListener) ((WeakReference) this.loader).get()).getClass();
        }
    }
    /**
     * The message is ignored; one second later a ViewTask built with this handler and 1 runs on
     * the main thread.
     */
    @Override
    public final void onAdFailedToLoad(String message) {
        new Handler(Looper.getMainLooper()).postDelayed(new ViewTask(this, 1), 1000L);
    }
    /**
     * holder must be the NativeLargeAdBinding; the loaded view is unused and only the binding's
     * native_ad view becomes visible.
     */
    @Override
    public final void onAdLoaded(View view) {
        ((NativeLargeAdBinding) holder).native_ad.setVisibility(View.VISIBLE);
    }

    /**
     * Allocates the Class in holder without running a constructor, so its fields start at Java
     * defaults; any failure is rethrown as a RuntimeException naming the class.
     */
    @Override
    public final Object construct() {
        try {
            return UnsafeAllocator.INSTANCE.newInstance((Class) this.holder);
        } catch (Exception e) {
            throw new RuntimeException("Unable to create instance of " + ((Class) this.holder) + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
        }
    }

    /**
     * Case 1 puts an empty HashMap in loader, 2 two empty Rects, 6 leaves both slots null, 9 links
     * a TypedHolder to a NoOpInterstitialCallback built around it, 15 puts a MediaPlayer in
     * holder; every other value stores an empty string and an ArrayList.
     */
    public AdHandler(int type) {
        switch (type) {
            case 1:
                this.loader = new HashMap();
                return;
            case 2:
                this.holder = new Rect();
                this.loader = new Rect();
                return;
            case 3:
            case 4:
            case 5:
            case 7:
            case 8:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            default:
                this.holder = "";
                this.loader = new ArrayList();
                return;
            case 6:
                return;
            case 9:
                TypedHolder typedHolder = new TypedHolder(24);
                this.holder = typedHolder;
                this.loader = new NoOpInterstitialCallback(typedHolder, 25);
                return;
            case 15:
                this.holder = new MediaPlayer();
                return;
        }
    }

    public AdHandler(int type, Object loader, Object holder) {
        this.loader = loader;
        this.holder = holder;
    }

    public AdHandler(TrackInfo event) {
        this.loader = event;
    }

    /**
     * The arguments cross over: buffer goes to holder and property to loader, and type is ignored.
     */
    public AdHandler(Object buffer, Object property, int type) {
        this.loader = property;
        this.holder = buffer;
    }

    /**
     * The getClass() calls throw NullPointerException on a null bound; lower is kept in holder and
     * upper in loader.
     */
    public AdHandler(Bound lower, Bound upper) {
        lower.getClass();
        upper.getClass();
        Preconditions.checkArgument(0.0f <= 0.0f);
        this.holder = lower;
        this.loader = upper;
    }
}
