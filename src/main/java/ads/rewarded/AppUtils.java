/*
 * Gives the app static helpers and a small factory object. Language codes and a store switch are
 * read from and written to the shared static preferences, which initPreferences must set before
 * any of those getters or setters runs. Tab indicator bounds are measured per tab and blended
 * between two tabs during a move. Network, camera-permission and keyboard helpers return false or
 * do nothing on failure instead of throwing. Each instance's type field chooses what create()
 * builds and what get() supplies.
 */
package ads.rewarded;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import proto.ProtoHolder;

import callbacks.InitCallback;

import app.scan.ShareHelper;

import com.google.android.material.internal.ViewUtils;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.tabs.TabLayout;

import com.google.android.material.animation.AnimationUtils;

import tabs.TabItemView;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.Executors;

import json.ObjectFactory;
import com.google.gson.internal.LinkedTreeMap;

import callback.Callback;

import androidx.core.content.ContextCompat;

import concurrency.ExecutorWrapper;

import eventstore.EventSchema;
import eventstore.EventStoreConfig;

import provider.ValueProvider;

import time.Clock;

public class AppUtils implements ValueProvider, com.google.android.libraries.vision.visionkit.pipeline.alt.a_2, ObjectFactory, OnFailureListener, Callback {
    public static AppUtils instance;
    /**
     * Null until initPreferences runs, so the language and store-switch accessors throw
     * NullPointerException if called first.
     */
    public static InitCallback preferences;
    // Selects which object get() and create() supply.
    public int type;

    public AppUtils() {
        // 18 matches no case in either switch, so create() returns a LinkedTreeMap and get()
        // returns Clock(0).
        this.type = 18;
    }

    public static String getSourceLanguage() {
        // Falls back to "Auto Detect" when no source code has been saved.
        return preferences.getString("cam_source_code", "Auto Detect");
    }

    public static String getTargetLanguage() {
        return preferences.getString("cam_target_code", "Spanish");
    }

    public static boolean isStoreSwitchOn() {
        // Reads the backing SharedPreferences directly, while the setter goes through the wrapper;
        // both use the same key.
        return ((SharedPreferences) preferences.storage).getBoolean("store_switch_status", false);
    }

    public static void setStoreSwitchOn(boolean on) {
        // The wrapper takes the value first and the key second.
        preferences.putBoolean(on, "store_switch_status");
    }

    /**
     * Returns an empty RectF for a null view. Views that are not TabItemView, or any view when
     * the tab indicator is full width, keep their full bounds.
     */
    public static RectF getViewBounds(TabLayout layout, View view) {
        if (view == null) {
            return new RectF();
        }
        if (layout.isTabIndicatorFullWidth() || !(view instanceof TabItemView)) {
            return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        }
        TabItemView tabItemView = (TabItemView) view;
        int contentWidth = tabItemView.getContentWidth();
        int contentHeight = tabItemView.getContentHeight();
        // The content width never drops below 24dp, so short labels still get a visible indicator.
        int contentWidthMin = (int) ViewUtils.dpToPx(tabItemView.getContext(), 24);
        int viewContentWidth = contentWidth < contentWidthMin ? contentWidthMin : contentWidth;
        int left = tabItemView.getLeft();
        // Centres use integer division and round down; for example, left 100 and right 301 give
        // centerX 200.
        int centerX = (tabItemView.getRight() + left) / 2;
        int top = tabItemView.getTop();
        int centerY = (tabItemView.getBottom() + top) / 2;
        int halfWidth = viewContentWidth / 2;
        // Worked example: left 100, right 300, top 0, bottom 48, content 20x30, minimum 48px. This
        // gives width 48, centerX 200, centerY 24 and halfWidth 24, so the result is RectF(176, 9,
        // 224, 39).
        return new RectF(centerX - halfWidth, centerY - contentHeight / 2, halfWidth + centerX, centerY + contentHeight / 2);
    }

    /**
     * Moves the indicator horizontally between two tabs and leaves its top and bottom unchanged.
     */
    public void adjustIndicatorBounds(TabLayout layout, View start, View end, float fraction, Drawable indicator) {
        RectF startBounds = getViewBounds(layout, start);
        RectF endBounds = getViewBounds(layout, end);
        // Left and right are each interpolated linearly; for example, start left 176, end left 376
        // and fraction 0.5 give left 276.
        indicator.setBounds(AnimationUtils.lerp((int) startBounds.left, (int) endBounds.left, fraction), indicator.getBounds().top, AnimationUtils.lerp((int) startBounds.right, (int) endBounds.right, fraction), indicator.getBounds().bottom);
    }

    @Override // json.ObjectFactory
    public final Object create() {
        // Each call returns a new, empty collection; types 9 to 16 choose a concrete set, deque,
        // list or map.
        switch (this.type) {
            case 9:
                return new TreeSet();
            case 10:
                return new LinkedHashSet();
            case 11:
                return new ArrayDeque();
            case 12:
                return new ArrayList();
            case 13:
                return new ConcurrentSkipListMap();
            case 14:
                return new ConcurrentHashMap();
            case 15:
                return new TreeMap();
            case 16:
                return new LinkedHashMap();
            default:
                // Every other type, including the default 18, gets a LinkedTreeMap built with
                // true.
                return new LinkedTreeMap(true);
        }
    }

    @Override // com.google.android.libraries.vision.visionkit.pipeline.alt.a_2
    public final long initialize(byte[] config, long frameManager, long frameBufferReleaseCallback, long resultsCallback, long isolationCallback, long flags) {
        return 1L;
    }

    @Override // com.google.android.libraries.vision.visionkit.pipeline.alt.a_2
    public final boolean stop(long pipeline) {
        return true;
    }

    @Override // com.google.android.libraries.vision.visionkit.pipeline.alt.a_2
    public final void waitUntilIdle(long pipeline) {
    }

    @Override // com.google.android.libraries.vision.visionkit.pipeline.alt.a_2
    public final void start(long pipeline) {
    }

    @Override
    public final void invoke() {
    }

    @Override // com.google.android.libraries.vision.visionkit.pipeline.alt.a_2
    public final void close(long pipeline, long frameManager, long frameBufferReleaseCallback, long resultsCallback, long isolationCallback) {
    }

    @Override // com.google.android.libraries.vision.visionkit.pipeline.alt.a_2
    public final long initializeFrameManager() {
        return 1L;
    }

    @Override // com.google.android.libraries.vision.visionkit.pipeline.alt.a_2
    public final long initializeFrameBufferReleaseCallback(long callback) {
        return 1L;
    }

    @Override // com.google.android.libraries.vision.visionkit.pipeline.alt.a_2
    public final long initializeIsolationCallback() {
        return 1L;
    }

    @Override // com.google.android.libraries.vision.visionkit.pipeline.alt.a_2
    public final long initializeResultsCallback() {
        return 1L;
    }

    @Override // com.google.android.libraries.vision.visionkit.pipeline.alt.a_2
    public final byte[] process(long pipeline, long frameManager, long timestamp, byte[] data, int width, int height, int rotation, int format) {
        return ProtoHolder.getDefaultInstance().zbl();
    }

    @Override // com.google.android.libraries.vision.visionkit.pipeline.alt.a_2
    public final byte[] processBitmap(long pipeline, long timestamp, Bitmap bitmap, int width, int height, int rotation, int format) {
        return ProtoHolder.getDefaultInstance().zbl();
    }

    @Override // com.google.android.libraries.vision.visionkit.pipeline.alt.a_2
    public final byte[] processYuvFrame(long pipeline, long timestamp, ByteBuffer yBuffer, ByteBuffer uBuffer, ByteBuffer vBuffer, int width, int height, int yRowStride, int uvRowStride, int uvPixelStride, int rotation) {
        return ProtoHolder.getDefaultInstance().zbl();
    }

    public AppUtils(int type) {
        this.type = type;
    }

    public AppUtils(MediationHelper helper) {
        // The helper argument is ignored; type 7 makes get() return Clock(0).
        this.type = 7;
    }

    public AppUtils(com.mbridge.msdk.foundation.d.a.b_2 source) {
        this(25);
    }

    public static boolean isNetworkConnected(Activity activity) {
        // A null activity counts as offline and is not treated as an error.
        if (activity == null) {
            return false;
        }
        try {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            // No active network gives null NetworkInfo, which is also reported as not connected.
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Below API 29 both the camera and write-storage permissions must be granted. From API 29 on,
     * only the camera is checked. Any exception counts as not granted.
     */
    public static boolean hasCameraPermission(FragmentActivity mainActivity) {
        try {
            int cameraPermission = ContextCompat.checkSelfPermission(mainActivity, Manifest.permission.CAMERA);
            // Storage permission is queried on every API level but only consulted below Q.
            int storagePermission = ContextCompat.checkSelfPermission(mainActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (cameraPermission != PackageManager.PERMISSION_GRANTED || storagePermission != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            } else if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Uses the application context so no activity is held. The "my_pref" file opens in private
     * mode and is attached to ShareHelper.preferences, which then becomes preferences.
     */
    public static void initPreferences(Context context) {
        Context applicationContext = context.getApplicationContext();
        // The same cached wrapper object is reused, so calling this again only replaces its
        // storage.
        InitCallback object = ShareHelper.cache;
        object.storage = applicationContext.getApplicationContext().getSharedPreferences("my_pref", Context.MODE_PRIVATE);
        preferences = object;
    }

    public static void hideKeyboard(View view, FragmentActivity mainActivity) {
        // Does nothing without an activity or a view, because the activity supplies the input
        // service and the view supplies the window token.
        if (mainActivity == null) {
            return;
        }
        if (view != null) {
            try {
                ((InputMethodManager) mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception e) {
        // Only logs the failure; no retry or callback follows.
        Log.e("OptionalModuleUtils", "Failed to request modules install request", e);
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 1:
                // A new single-thread executor is created on every call, so callers do not share a
                // thread.
                return new ExecutorWrapper(Executors.newSingleThreadExecutor());
            case 2:
                return "com.google.android.datatransport.events";
            case 3:
                return EventSchema.INSTANCE;
            case 4:
                EventStoreConfig config = EventStoreConfig.DEFAULT;
                // Fails fast rather than returning null to a caller that expects a non-null
                // config.
                if (config == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return config;
            case 5:
                // Type 5 gets Clock(1); types 6, 7, 8 and any unlisted type fall through to
                // Clock(0).
                return new Clock(1);
            case 6:
            case 7:
            case 8:
            default:
                return new Clock(0);
        }
    }
}
