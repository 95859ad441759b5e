package app.tasks;

import a0.a2_2;
import a0.e2_2;
import a0.p1_2;
import a0.u1_2;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.ContentInfo;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.camera.view.PreviewView;
import androidx.viewpager2.widget.ViewPager2;

import com.sytatix.translation.voice.language.chat.interpreter.backend.TranslationCallback;
import app.chat.ChatFragment;
import app.dialog.UpdateConfirmationDialog;
import app.scan.SpeechCallback;

import com.quadevex.mainadsmodule.app_update.UpdateListener;
import com.quadevex.mainadsmodule.interfaces.OnInitialized;
import com.google.android.material.appbar.AppBarLayout;
import com.sytatix.translation.voice.language.chat.interpreter.MainActivity;
import com.sytatix.translation.voice.language.chat.interpreter.R;
import com.sytatix.translation.voice.language.chat.interpreter.backend.TranslationBackend;

import j1.f2_2;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import app.core.j2_2;

import org.json.JSONObject;

import u.r1_2;

/**
 * One object stands in for many callback interfaces. `kind` picks the behavior and `target` holds
 * the object each method casts to, so calling a method meant for a different kind fails with
 * ClassCastException.
 */
public class TypedHolder implements j1.w_2, j2_2, m.q_2, e0.c_2, p1_2, c1.p_2, j1.f_2, k1.s_2, o4.c_2, o4.z_2, com.bumptech.glide.load.data.g_2, q7.p_2, s8.b_2, OnInitialized, SpeechCallback {
    public final Object target;
    public final int kind;

    public TypedHolder(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Always kind 11. The wrapped object depends on the API level: o1.f_2 on 25 and above, g.e_2
     * below.
     */
    public TypedHolder(Uri uri, ClipDescription clipDescription, Uri uri2Nullable) {
        this.kind = 11;
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new o1.f_2(uri, clipDescription, uri2Nullable);
        } else {
            this.target = new g.e_2(uri, clipDescription, uri2Nullable, 13, 0);
        }
    }

    /**
     * Always kind 10. getClass() makes a null ContentInfo throw NullPointerException here rather
     * than on first use.
     */
    public TypedHolder(ContentInfo contentInfo) {
        this.kind = 10;
        contentInfo.getClass();
        this.target = (ContentInfo) contentInfo;
    }

    /**
     * Kinds 19 and 23 hold null, kind 24 holds the int[2] used by a(View), and any kind not tested
     * here gets an ArrayDeque. acquire() and release() need a Queue target.
     */
    public TypedHolder(int kind) {
        this.kind = kind;
        if (kind == 5) {
            this.target = (x.h_2) x.f_2.a.b(x.h_2.class);
            return;
        }
        if (kind == 6) {
            this.target = new LinkedHashSet();
            return;
        }
        if (kind == 14) {
            this.target = com.bumptech.glide.c_2.k(Looper.getMainLooper());
            return;
        }
        if (kind == 15) {
            this.target = new ArrayDeque();
            return;
        }
        if (kind == 17) {
            this.target = new a8.b_2();
            return;
        }
        if (kind != 19 && kind != 23) {
            if (kind == 24) {
                this.target = new int[2];
            } else {
                this.target = new ArrayDeque();
            }
        } else {
            // these kinds hold no object
            this.target = null;
        }
    }

    @Override
    public final f2_2 A(View view, f2_2 insets) {
        boolean willNotDraw;
        switch (this.kind) {
            case 0:
                // Rebuilds the insets only when M changes the top value, and keeps the other three
                // values as they were.
                int oldTop = insets.d();
                int newTop = ((g.m0_2) this.target).M(insets, null);
                if (oldTop != newTop) {
                    insets = insets.f(insets.b(), newTop, insets.c(), insets.a());
                }
                return j1.y0_2.m(view, insets);
            default:
                AppBarLayout appBarLayout = (AppBarLayout) this.target;
                appBarLayout.getClass();
                WeakHashMap weakHashMap = j1.y0_2.a;
                // The insets are stored only while the bar fits system windows, and layout is
                // redone only when the stored value changes.
                f2_2 appliedInsets = appBarLayout.getFitsSystemWindows() ? insets : null;
                if (!Objects.equals(appBarLayout.g, appliedInsets)) {
                    appBarLayout.g = appliedInsets;
                    if (appBarLayout.u != null && appBarLayout.getTopInset() > 0) {
                        willNotDraw = false;
                    } else {
                        willNotDraw = true;
                    }
                    appBarLayout.setWillNotDraw(willNotDraw);
                    appBarLayout.requestLayout();
                }
                return insets;
        }
    }

    @Override
    public final o4.y_2 J(o4.d0_2 loaderFactory) {
        return new p4.a_2((a8.b_2) this.target);
    }

    @Override
    public final JSONObject a(View view) {
        // A null view reports an all-zero rectangle.
        if (view == null) {
            return u8.b_2.a(0, 0, 0, 0);
        }
        int width = view.getWidth();
        int height = view.getHeight();
        // The shared int[2] is overwritten on every call, so concurrent calls would mix up their
        // coordinates. For example, a 200x50 view at screen (30, 120) gives a(30, 120, 200, 50).
        view.getLocationOnScreen((int[]) this.target);
        int[] location = (int[]) this.target;
        return u8.b_2.a(location[0], location[1], width, height);
    }

    @Override
    public final void b() {
    }

    @Override
    public final ClipData c() {
        return ((ContentInfo) this.target).getClip();
    }

    @Override
    public final boolean d(View view) {
        a3.l_2 accessibilityHost = (a3.l_2) this.target;
        ViewPager2 viewPager2 = (ViewPager2) view;
        // Moves one page forward only when the pager's r flag is set, but the action is reported
        // as handled either way.
        int nextItem = viewPager2.getCurrentItem() + 1;
        ViewPager2 hostPager = accessibilityHost.e;
        if (hostPager.r) {
            hostPager.c(nextItem, true);
        }
        return true;
    }

    @Override
    public final Object e() {
        // Rewinds to position 0 so every call returns the same buffer, not a copy, readable from
        // its start.
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        ((Buffer) byteBuffer).position(0);
        return (ByteBuffer) this.target;
    }

    @Override
    public final void f(l.o_2 menu, MenuItem menuItem) {
        ((l.i_2) this.target).g.removeCallbacksAndMessages(menu);
    }

    @Override
    public final void g() {
    }

    @Override
    public final Object p() {
        // Works only when the target is a ParameterizedType whose first argument is a Class. A
        // wildcard, a type variable or a plain Class throws o7.q_2.
        if (this.target instanceof ParameterizedType) {
            Type type = ((ParameterizedType) this.target).getActualTypeArguments()[0];
            if (type instanceof Class) {
                return EnumSet.noneOf((Class) type);
            }
        }
        throw new o7.q_2("Invalid EnumSet type: " + ((Type) this.target).toString());
    }

    @Override
    public final int getSource() {
        return ((ContentInfo) this.target).getSource();
    }

    @Override
    public final void onFailed() {
        Log.d("BottomSheetDebug", "Initialization failed");
    }

    @Override
    public final void onResult(String str) {
        ChatFragment chatFragment = (ChatFragment) this.target;
        Activity currentActivity = chatFragment.activity;
        boolean connected = false;
        // A null activity or a failing lookup is treated as offline.
        if (currentActivity != null) {
            try {
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) currentActivity.getSystemService("connectivity")).getActiveNetworkInfo();
                connected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Only the online path disables the send controls and starts a translation. Both paths add
        // a progress view and scroll.
        if (connected) {
            chatFragment.pendingText = str;
            chatFragment.binding.actionButton.setEnabled(false);
            ((ImageView) chatFragment.binding.actionIcon).setEnabled(false);
            TranslationBackend backend = chatFragment.chatViewModel;
            androidx.fragment.app.FragmentActivity activity = chatFragment.activity;
            String fromLangName = chatFragment.fromLangName;
            String toLangName = chatFragment.toLangName;
            backend.translate(activity, fromLangName, toLangName, str, new TranslationCallback(backend, 2));
            View viewInflate = LayoutInflater.from(((ChatFragment) this.target).getContext()).inflate(R.layout.chat_progress, (ViewGroup) null, false);
            ((ChatFragment) this.target).binding.messagesLayout.addView(viewInflate);
            ((ChatFragment) this.target).observeScrollLayout();
            return;
        }
        Toast.makeText(chatFragment.getContext(), "Network is not available", 0).show();
        View progressView = LayoutInflater.from(((ChatFragment) this.target).getContext()).inflate(R.layout.chat_progress, (ViewGroup) null, false);
        ((ChatFragment) this.target).binding.messagesLayout.addView(progressView);
        ((ChatFragment) this.target).observeScrollLayout();
    }

    @Override
    public final int i(Object obj) {
        return ((g1.h_2) obj).c;
    }

    @Override
    public final boolean j(Object obj) {
        return ((g1.h_2) obj).d;
    }

    @Override
    public final int k() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public final ContentInfo l() {
        return (ContentInfo) this.target;
    }

    @Override
    public final Class a() {
        return InputStream.class;
    }

    @Override
    public final void m(final l.o_2 menu, final l.q_2 item) {
        ((l.i_2) this.target).g.removeCallbacksAndMessages(null);
        // Every pending callback is cleared first, even when the menu is not found below, in which
        // case nothing new is posted.
        int size = ((l.i_2) this.target).i.size();
        int index = -1;
        for (int i = 0; i < size; i++) {
            if (menu == ((l.h_2) ((l.i_2) this.target).i.get(i)).b) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            return;
        }
        // The posted task gets the next menu entry, or null when the menu is the last one. It uses
        // the menu as its token so f() can cancel it, and it runs 200 ms after now.
        int nextIndex = index + 1;
        final l.h_2 nextInfo = nextIndex < ((l.i_2) this.target).i.size() ? (l.h_2) ((l.i_2) this.target).i.get(nextIndex) : null;
        l.g_2 runnable = new l.g_2(this, nextInfo, item, menu, 0);
        ((l.i_2) this.target).g.postAtTime(runnable, menu, SystemClock.uptimeMillis() + 200);
    }

    @Override
    public final Object n(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public final void o(View view, JSONObject jSONObject, s8.a_2 processor, boolean sortByZ, boolean deep) {
        // Views that are not ViewGroups are ignored. Only direct children are passed on, and depth
        // is left to the processor through `deep`.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            if (sortByZ) {
                // Children are visited in ascending Z, and children with equal Z keep their child
                // order. For example, Z values 4, 0, 4 visit child 1, then child 0, then child 2.
                HashMap map = new HashMap();
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    View childAt = viewGroup.getChildAt(i);
                    ArrayList arrayList = (ArrayList) map.get(Float.valueOf(childAt.getZ()));
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                        map.put(Float.valueOf(childAt.getZ()), arrayList);
                    }
                    arrayList.add(childAt);
                }
                ArrayList zValues = new ArrayList(map.keySet());
                Collections.sort(zValues);
                Iterator it = zValues.iterator();
                while (it.hasNext()) {
                    Iterator children = ((ArrayList) map.get((Float) it.next())).iterator();
                    while (children.hasNext()) {
                        ((v8.a_2) processor).a((View) children.next(), this, jSONObject, deep);
                    }
                }
                return;
            }
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                ((v8.a_2) processor).a(viewGroup.getChildAt(i), this, jSONObject, deep);
            }
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        switch (this.kind) {
            case 4:
                // Runs under the session lock. Stopping happens in every state, but only states 3,
                // 5 and 6 go on to log and call b().
                synchronized (((u.r0_2) this.target).a) {
                    ((r1_2) ((u.r0_2) this.target).e.b).stop();
                    int state = u.v_2.d(((u.r0_2) this.target).l);
                    if (state != 3 && state != 5 && state != 6) {
                        return;
                    }
                    // A cancellation is neither logged nor passed to b().
                    if (!(th instanceof CancellationException)) {
                        String message = "Opening session with fail ".concat(u.v_2.f(((u.r0_2) this.target).l));
                        String tag = a0.e_2.M("CaptureSession");
                        if (a0.e_2.E(5, tag)) {
                            Log.w(tag, message, th);
                        }
                        ((u.r0_2) this.target).b();
                    }
                }
                return;
            default:
                a0.e_2.n("ProcessingSurfaceTextur", "Failed to extract Listenable<Surface>.", th);
                return;
        }
    }

    @Override
    public final void onInitialized(UpdateListener updateListener) {
        UpdateConfirmationDialog updateConfirmationDialog;
        // The flag is set before any check, so only the first call can ever show the dialog.
        if (!((MainActivity) this.target).updatePromptHandled) {
            ((MainActivity) this.target).updatePromptHandled = true;
            Log.d("BottomSheetDebug", "onInitialized called");
            // The dialog appears only when LiveAppVersion is above 54, and not while an earlier
            // dialog is still added.
            if (54 < updateListener.LiveAppVersion()) {
                UpdateConfirmationDialog currentDialog = ((MainActivity) this.target).updateDialog;
                if (currentDialog == null || !currentDialog.isAdded()) {
                    Log.d("BottomSheetDebug", "Showing update dialog");
                    MainActivity mainActivity = (MainActivity) this.target;
                    boolean compulsory = updateListener.isUpdateCompulsory();
                    updateConfirmationDialog = new UpdateConfirmationDialog(0);
                    updateConfirmationDialog.isCompulsory = compulsory;
                    mainActivity.updateDialog = updateConfirmationDialog;
                    updateConfirmationDialog.activityHolder = new update.ActivityHolder(this, 26);
                    ((MainActivity) this.target).updateDialog.show(((MainActivity) this.target).getSupportFragmentManager(), "UpdateDialog");
                    return;
                }
                Log.d("BottomSheetDebug", "Dialog already shown");
            }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // Kind 4 ignores success. Other kinds pass the surface to p while holding lock k.
        switch (this.kind) {
            case 4:
                return;
            default:
                Surface surface = (Surface) obj;
                synchronized (((u1_2) this.target).k) {
                    ((u1_2) this.target).p.b(1, surface);
                }
                return;
        }
    }

    /**
     * Takes a pooled instance, or creates one when the pool is empty. Items are handed back
     * without being reset.
     */
    public final m4.b_2 acquire() {
        m4.b_2 pooled;
        synchronized (((Queue) this.target)) {
            pooled = (m4.b_2) ((Queue) this.target).poll();
        }
        return pooled == null ? new m4.b_2() : pooled;
    }

    public final void release(m4.b_2 item) {
        synchronized (((Queue) this.target)) {
            // The pool keeps at most 10 items, and extra released items are dropped.
            if (((Queue) this.target).size() < 10) {
                ((Queue) this.target).offer(item);
            }
        }
    }

    public final String toString() {
        switch (this.kind) {
            case 10:
                return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public final void q(e2_2 request) {
        // Must run on the main thread. Any other thread re-posts the same request to the main
        // executor.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            a0.e_2.j("PreviewView", "Surface requested by Preview.");
            b0.o_2 camera = (b0.o_2) request.d;
            Executor mainExecutor = z0.i_2.getMainExecutor(((PreviewView) this.target).getContext());
            k0.b_2 surfaceCallback = new k0.b_2(this, camera, request, 1);
            request.k = surfaceCallback;
            request.a = mainExecutor;
            a0.j_2 pendingInfo = (a0.j_2) request.j;
            // Information that arrived before the callback was set is delivered right away.
            if (pendingInfo != null) {
                mainExecutor.execute(new a2_2(surfaceCallback, pendingInfo, 1));
            }
            PreviewView previewView = (PreviewView) this.target;
            k0.e_2 mode = previewView.a;
            // Legacy is true exactly when c() returns 2.
            boolean legacy = (((u.z_2) (b0.o_2) request.d).i.c() == 2 ? "androidx.camera.camera2.legacy" : "androidx.camera.camera2").equals("androidx.camera.camera2.legacy");
            boolean hasDeviceQuirk = l0.a_2.a.b(l0.c_2.class) != null;
            k0.i_2 implementation = null;
            // p_2 is used only when request.b is false, the API level is above 24, the hardware is
            // not legacy, no device quirk is found and the mode ordinal is 0. Ordinal 1 falls
            // through to r_2, and any other ordinal throws, but only when the other conditions
            // hold.
            if (!request.b && Build.VERSION.SDK_INT > 24 && !legacy && !hasDeviceQuirk) {
                int ordinal = mode.ordinal();
                if (ordinal == 0) {
                    implementation = new k0.p_2((PreviewView) this.target, previewView.c);
                } else if (ordinal != 1) {
                    throw new IllegalArgumentException("Invalid implementation mode: " + mode);
                }
            }
            if (implementation == null) {
                k0.r_2 fallback = new k0.r_2((PreviewView) this.target, previewView.c);
                fallback.i = false;
                fallback.k = new AtomicReference();
                implementation = fallback;
            }
            previewView.b = implementation;
            u.z_2 cameraImpl = (u.z_2) camera;
            u.v0_2 streamObserver = new u.v0_2(cameraImpl.i, ((PreviewView) this.target).d, ((PreviewView) this.target).b);
            ((PreviewView) this.target).e.set(streamObserver);
            y7.a_2 observable = cameraImpl.e;
            Executor observerExecutor = z0.i_2.getMainExecutor(((PreviewView) this.target).getContext());
            synchronized (((Map) observable.c)) {
                // An earlier wrapper for the same observer has its flag cleared before being
                // replaced, and the swap is then handed to a0.e_2.I().
                b0.l0_2 previous = (b0.l0_2) ((Map) observable.c).get(streamObserver);
                if (previous != null) {
                    previous.a.set(false);
                }
                b0.l0_2 wrapper = new b0.l0_2(observerExecutor, streamObserver);
                ((Map) observable.c).put(streamObserver, wrapper);
                a0.e_2.I().execute(new u.k_2(observable, previous, wrapper, 3));
            }
            ((PreviewView) this.target).b.m(request, new k0.b_2(this, streamObserver, camera));
            return;
        }
        z0.i_2.getMainExecutor(((PreviewView) this.target).getContext()).execute(new androidx.activity.r_2(13, this, request));
    }
}
