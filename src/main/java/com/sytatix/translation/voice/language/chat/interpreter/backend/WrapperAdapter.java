package com.sytatix.translation.voice.language.chat.interpreter.backend;

import a0.v0_2;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import b0.t0_2;
import b0.x_2;

import com.api.grammar_checker.GrammarEditText;
import com.api.grammar_checker.model.response_model;
import com.quadevex.mainadsmodule.interfaces.CallBack;
import com.quadevex.mainadsmodule.interfaces.InterstitialCallback;
import com.quadevex.mainadsmodule.native_ad.NativeLargeAd;
import com.quadevex.mainadsmodule.native_banner_ad.LargeNativeBannerAd;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.internal.api.AudienceNetworkActivityApi;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.sytatix.translation.voice.language.chat.interpreter.FullScreenActivity;
import com.sytatix.translation.voice.language.chat.interpreter.R;
import com.sytatix.translation.voice.language.chat.interpreter.SplashActivity;
import com.sytatix.translation.voice.language.chat.interpreter.ui.main.fragments.grammar.GrammarFragment;

import app.scan.CompositeCallback;

import app.tasks.TaskDispatcher;
import app.tasks.w0_2;

import app.camera.CameraContainerFragment;

import j1.b0_2;
import j1.c0_2;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.InvocationHandler;
import java.util.Set;

import dictionary.ui.DictionaryFragment;

import l.m_2;
import l.o_2;

import app.core.i3_2;
import app.core.q_2;

import o4.d0_2;
import o4.h0_2;
import o4.i0_2;
import o4.y_2;
import o4.z_2;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

import u.z0_2;

import app.listeners.ViewTask;

/**
 * Which methods work depends on how the instance was built. Each method casts target to the type
 * it needs, so calling one on an instance built around a different target throws
 * ClassCastException. The switch methods use kind to choose a branch.
 */
public class WrapperAdapter implements g.c_2, m_2, t0_2, v0_2, androidx.cardview.widget.d_2, g1.b_2, z_2, o4.a_2, o4.k_2, h0_2, AudienceNetworkActivityApi, j6.a_2, CallBack, InterstitialCallback {
    public int kind;
    public Object target;

    @Override
    public final float l(androidx.cardview.widget.c_2 cardView) {
        return getRoundRectDrawable(cardView).f;
    }

    @Override
    public final float L(androidx.cardview.widget.c_2 cardView) {
        androidx.cardview.widget.f_2 roundRectDrawable = getRoundRectDrawable(cardView);
        float shadowSize = roundRectDrawable.h;
        float radius = roundRectDrawable.f;
        float inset = roundRectDrawable.a;
        // The 1.5 factor applies to the shadow size only here and not in M. With shadow 4, radius
        // 8 and inset 2: content = max(4, 3 + 10) * 2 = 26, and the result is (6 + 2) * 2 + 26 =
        // 42.
        float content = Math.max(shadowSize, shadowSize * 1.5f / 2.0f + (radius + inset)) * 2.0f;
        return (roundRectDrawable.h * 1.5f + inset) * 2.0f + content;
    }

    @Override
    public final float M(androidx.cardview.widget.c_2 cardView) {
        androidx.cardview.widget.f_2 roundRectDrawable = getRoundRectDrawable(cardView);
        float shadowSize = roundRectDrawable.h;
        float radius = roundRectDrawable.f;
        float inset = roundRectDrawable.a;
        // Same as L but without the 1.5 factor. With shadow 4, radius 8 and inset 2: content =
        // max(4, 2 + 10) * 2 = 24, and the result is (4 + 2) * 2 + 24 = 36.
        float content = Math.max(shadowSize, shadowSize / 2.0f + (radius + inset)) * 2.0f;
        return (roundRectDrawable.h + inset) * 2.0f + content;
    }

    @Override
    public final float j(androidx.cardview.widget.c_2 cardView) {
        return getRoundRectDrawable(cardView).j;
    }

    @Override
    public final float v(androidx.cardview.widget.c_2 cardView) {
        return getRoundRectDrawable(cardView).h;
    }

    @Override
    public final ColorStateList A(androidx.cardview.widget.c_2 cardView) {
        return getRoundRectDrawable(cardView).k;
    }

    @Override
    public final void N(androidx.cardview.widget.a_2 cardView, Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation) {
        androidx.cardview.widget.f_2 fVar =
                new androidx.cardview.widget.f_2(context.getResources(), backgroundColor, radius, elevation, maxElevation);
        CardView cardView2 = cardView.b;
        fVar.o = cardView2.getPreventCornerOverlap();
        fVar.invalidateSelf();
        // The drawable must be stored on the delegate before G runs, because G reads it back
        // through getRoundRectDrawable.
        cardView.a = fVar;
        cardView2.setBackgroundDrawable(fVar);
        G(cardView);
    }

    @Override
    public final void T(androidx.cardview.widget.c_2 cardView, float elevation) {
        androidx.cardview.widget.f_2 roundRectDrawable = getRoundRectDrawable(cardView);
        // Keeps the drawable's current j value and replaces only the second argument.
        roundRectDrawable.c(roundRectDrawable.j, elevation);
        G(cardView);
    }

    @Override
    public final void R(androidx.cardview.widget.c_2 cardView) {
        androidx.cardview.widget.f_2 roundRectDrawable = getRoundRectDrawable(cardView);
        CardView cardView2 = ((androidx.cardview.widget.a_2) cardView).b;
        roundRectDrawable.o = cardView2.getPreventCornerOverlap();
        roundRectDrawable.invalidateSelf();
        G(cardView);
    }

    @Override
    public final void S(androidx.cardview.widget.c_2 cardView, ColorStateList colorStateList) {
        androidx.cardview.widget.f_2 roundRectDrawable = getRoundRectDrawable(cardView);
        if (colorStateList == null) {
            // A null list becomes fully transparent rather than leaving the old colour in place.
            colorStateList = ColorStateList.valueOf(0);
        }
        roundRectDrawable.k = colorStateList;
        // Takes the colour for the drawable's current state and falls back to the list's default
        // colour.
        int colorForState = colorStateList.getColorForState(roundRectDrawable.getState(), roundRectDrawable.k.getDefaultColor());
        roundRectDrawable.b.setColor(colorForState);
        roundRectDrawable.invalidateSelf();
    }

    @Override
    public final void s(androidx.cardview.widget.c_2 cardView, float f7) {
        androidx.cardview.widget.f_2 roundRectDrawable = getRoundRectDrawable(cardView);
        // Keeps the current h value and replaces only the first argument.
        roundRectDrawable.c(f7, roundRectDrawable.h);
    }

    // Applies the drawable's minimum size and padding to the card.
    @Override
    public final void G(androidx.cardview.widget.c_2 cardView) {
        Rect rect = new Rect();
        getRoundRectDrawable(cardView).getPadding(rect);
        // Both sizes are rounded up, so the int passed on is never below the computed float.
        int ceil = (int) Math.ceil(M(cardView));
        int ceil2 = (int) Math.ceil(L(cardView));
        androidx.cardview.widget.a_2 cardDelegate = (androidx.cardview.widget.a_2) cardView;
        cardDelegate.a(ceil, ceil2);
        cardDelegate.b(rect.left, rect.top, rect.right, rect.bottom);
    }

    @Override
    public final void c(androidx.cardview.widget.c_2 cardView, float radius) {
        androidx.cardview.widget.f_2 roundRectDrawable = getRoundRectDrawable(cardView);
        if (radius < 0.0f) {
            throw new IllegalArgumentException("Invalid radius " + radius + ". Must be >= 0");
        }
        // The radius is rounded to the nearest whole value, so 2.4 becomes 2 and 2.5 becomes 3.
        // The drawable is only invalidated when the rounded value changes, but G runs every time.
        float f = (int) (radius + 0.5f);
        if (roundRectDrawable.f != f) {
            roundRectDrawable.f = f;
            roundRectDrawable.l = true;
            roundRectDrawable.invalidateSelf();
        }
        G(cardView);
    }

    /**
     * The card must be an a_2 whose field a holds an f_2; anything else throws ClassCastException.
     */
    public static androidx.cardview.widget.f_2 getRoundRectDrawable(androidx.cardview.widget.c_2 cardView) {
        return (androidx.cardview.widget.f_2) ((androidx.cardview.widget.a_2)cardView).a;
    }

    public WrapperAdapter(InvocationHandler invocationHandler) {
        kind = 12;
        this.target = (WebMessagePortBoundaryInterface) jb.a_2.f(
                WebMessagePortBoundaryInterface.class, invocationHandler
        );
    }

    public WrapperAdapter() {
        this((Object) null);
        kind = 0;
    }

    /**
     * kind is set to 0 and target is left null.
     */
    public WrapperAdapter(Object obj) {
        kind = 0;
    }

    public WrapperAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public WrapperAdapter(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this(materialButtonToggleGroup, 20);
    }

    public WrapperAdapter(Context context, Uri uri) {
        kind = 8;
        // This returns null when no provider matches the uri, which is why close and w check for
        // null. The client stays held until close is called.
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    /**
     * Both branches leave kind at 9, so code that checks kind sees the same value whichever class
     * the SDK level selects.
     */
    public WrapperAdapter(View view) {
        kind = 9;
        b0_2 insetsController;
        if (Build.VERSION.SDK_INT >= 30) {
            c0_2 controllerImpl = new c0_2(view);
            insetsController = controllerImpl;
            controllerImpl.c = view;
        } else {
            insetsController = new b0_2(view);
        }
        this.target = insetsController;
    }

    public WrapperAdapter(WindowInsetsController windowInsetsController) {
        kind = 9;
        c0_2 controllerImpl = new c0_2(null);
        controllerImpl.d = windowInsetsController;
        this.target = controllerImpl;
    }

    @Override
    public final Object C(Resources resources, int i7, Resources.Theme theme) {
        return resources.openRawResourceFd(i7);
    }

    @Override
    public final void U(Object object) throws IOException {
        ((AssetFileDescriptor) object).close();
    }

    @Override
    public final Class a() {
        return AssetFileDescriptor.class;
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 D(Uri uri) {
        // Only valid when target is a ContentResolver.
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.target, uri, 0);
    }

    @Override
    public final com.bumptech.glide.load.data.k_2 H(AssetManager assetManager, String str) {
        return new com.bumptech.glide.load.data.k_2(assetManager, str, 0);
    }

    /**
     * Kinds 14, 15 and 16 pick their own factory, and kind 16 also looks up the
     * Uri-to-AssetFileDescriptor loader from the registry. Every other kind gets i0_2 wrapping
     * this.
     */
    @Override
    public final y_2 J(d0_2 modelRegistry) {
        switch (kind) {
            case 14:
                return new o4.b_2((AssetManager) this.target, this);
            case 15:
                return new o4.l_2((Context) this.target, this);
            case 16:
                return new o4.l_2((Resources) this.target, modelRegistry.c(Uri.class, AssetFileDescriptor.class));
            default:
                return new i0_2(this);
        }
    }

    @Override
    public final Object B(b0.b_2 option) {
        return a0.d_2.h(this, option);
    }

    @Override
    public final void I(z0_2 matcher) {
        a0.d_2.b(this, matcher);
    }

    @Override
    public final boolean K(b0.b_2 option) {
        return a0.d_2.a(this, option);
    }

    @Override
    public final x_2 P(b0.b_2 option) {
        return a0.d_2.c(this, option);
    }

    @Override
    public final Set e(b0.b_2 option) {
        return a0.d_2.d(this, option);
    }

    @Override
    public final Set m() {
        return a0.d_2.f(this);
    }

    @Override
    public final Object b(b0.b_2 option, Object obj) {
        return a0.d_2.i(this, option, obj);
    }

    @Override
    public final Object i(b0.b_2 option, x_2 priority) {
        return a0.d_2.j(this, option, priority);
    }

    @Override
    public final void r(o_2 menu) {
        // When no callback is set this does nothing.
        m_2 callback = ((ActionMenuView) this.target).v;
        if (callback != null) {
            callback.r(menu);
        }
    }

    @Override
    public final boolean z(o_2 menu, MenuItem menuItem) {
        // Returns false without trying the toolbar when no listener is set.
        q_2 clickListener = ((ActionMenuView) target).A;
        if (clickListener != null) {
            g.y_2 toolbarListener = ((g.y_2) ((ActionMenuView) target).A);
            // The toolbar's own dispatch is tried first. The item-click listener is consulted only
            // when that returns false.
            boolean onMenuItemSelected = ((Toolbar) toolbarListener.b).G.a(menuItem);
            if (!onMenuItemSelected) {
                i3_2 itemClickListener = ((Toolbar) toolbarListener.b).I;
                if (itemClickListener != null && ((w0_2) ((a8.b_2) itemClickListener).b).b.onMenuItemSelected(0, menuItem)) {
                    onMenuItemSelected = true;
                }
            }
            return onMenuItemSelected;
        }
        return false;
    }

    @Override
    public final void q(androidx.cardview.widget.c_2 cardView) {

    }

    /**
     * The watcher is detached before the response is applied, so text edits made while setting the
     * response do not reach it. With an empty match list the no-mistakes layout is shown;
     * otherwise the errors layout is shown. Both paths clear the old result first, hide the
     * progress bar and log an event. Nothing is shown when no result listener is set.
     */
    public final void showGrammarResult(response_model model) {
        ((GrammarEditText) target).setEnabled(true);
        GrammarEditText editText = (GrammarEditText) target;
        editText.removeTextChangedListener(editText.textWatcher);

        ((GrammarEditText) target).setResponse(model);
        ((GrammarEditText) target).post(new TaskDispatcher(this, 20));

        int intValue = model.getMatches().size();
        if (intValue == 0){
            app.ui.NetworkListener resultListener = ((GrammarEditText) target).resultListener;
            if (resultListener != null){
                app.tasks.FragmentHolder fragmentHolder = (app.tasks.FragmentHolder) resultListener;
                ((RelativeLayout)((GrammarFragment)fragmentHolder.fragment).binding.resultLayout).removeAllViews();
                final View inflate = LayoutInflater.from(((GrammarFragment) fragmentHolder.fragment).getContext()).inflate(R.layout.no_mistakes, null, false);
                ((RelativeLayout)((GrammarFragment)fragmentHolder.fragment).binding.resultLayout).addView(inflate);
                ((LinearProgressIndicator)(((GrammarFragment)fragmentHolder.fragment).binding.progressIndicator)).setVisibility(8);
                CompositeCallback.getInstance(((GrammarFragment) fragmentHolder.fragment).getContext()).logEvent2("result success grammar", null);
            }
        } else {
            app.ui.NetworkListener resultListener = ((GrammarEditText) target).resultListener;
            if (resultListener != null) {
                model.getMatches();
                app.tasks.FragmentHolder fragmentHolder = (app.tasks.FragmentHolder) resultListener;
                ((RelativeLayout)((GrammarFragment)fragmentHolder.fragment).binding.resultLayout).removeAllViews();
                final View inflate = LayoutInflater.from(((GrammarFragment) fragmentHolder.fragment).getContext()).inflate(R.layout.writing_errors, null, false);
                ((RelativeLayout)((GrammarFragment)fragmentHolder.fragment).binding.resultLayout).addView(inflate);
                ((LinearProgressIndicator)(((GrammarFragment)fragmentHolder.fragment).binding.progressIndicator)).setVisibility(8);
                CompositeCallback.getInstance(((GrammarFragment) fragmentHolder.fragment).getContext()).logEvent2("result error grammar", null);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every lifecycle method below forwards to the activity through its access methods, so
        // target must be an AudienceNetworkActivity.
        AudienceNetworkActivity.access$1101((AudienceNetworkActivity)this.target, requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {
        AudienceNetworkActivity.access$801((AudienceNetworkActivity)this.target);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        AudienceNetworkActivity.access$901((AudienceNetworkActivity)this.target, newConfig);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        AudienceNetworkActivity.access$001((AudienceNetworkActivity)this.target, bundle);
    }

    @Override
    public final void onDestroy() {
        AudienceNetworkActivity.access$701((AudienceNetworkActivity)this.target);
    }

    @Override
    public final void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        AudienceNetworkActivity.access$1201((AudienceNetworkActivity)this.target, str, fileDescriptor, printWriter, strArr);
    }

    @Override
    public final void onPause() {
        AudienceNetworkActivity.access$201((AudienceNetworkActivity)this.target);
    }

    @Override
    public final void onResume() {
        AudienceNetworkActivity.access$301((AudienceNetworkActivity)this.target);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        AudienceNetworkActivity.access$501((AudienceNetworkActivity)this.target, bundle);
    }

    @Override
    public final void onStart() {
        AudienceNetworkActivity.access$101((AudienceNetworkActivity)this.target);
    }

    @Override
    public final void onStop() {
        AudienceNetworkActivity.access$401((AudienceNetworkActivity)this.target);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return AudienceNetworkActivity.access$1001((AudienceNetworkActivity)this.target, motionEvent);
    }

    @Override
    public final void finish(int i) {
        // The int argument is not passed on.
        AudienceNetworkActivity.access$601((AudienceNetworkActivity)this.target);
    }

    @Override
    public final void onAdFailedToLoad(String message) {
        // Kinds 23 and 24 post a task to the main thread after 1000 ms. Kind 25 hides the camera
        // banner views. Any other kind is treated as a GrammarFragment, and a non-grammar target
        // there throws ClassCastException.
        switch (kind) {
            case 23:
                new Handler(Looper.getMainLooper()).postDelayed(new TaskDispatcher(this, 28), 1000);
                break;
            case 24:
                new Handler(Looper.getMainLooper()).postDelayed(new ViewTask(this, 0), 1000);
                Log.e("SplashAd", "Failed to Load Ad: " + message);
                break;
            case 25:
                ((CameraContainerFragment)this.target).adLoaded = false;
                ((CardView)(Object)((CameraContainerFragment) this.target).binding.bannerCard).setVisibility(8);
                ((LargeNativeBannerAd)(Object)(((CameraContainerFragment) this.target).binding).bannerAd).setVisibility(8);
                break;
            default:
                ((GrammarFragment) target).adLoaded = false;
                ((CardView) (Object) ((GrammarFragment) this.target).binding.adContainer).setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAdLoaded(View view) {
        // Mirrors onAdFailedToLoad: the adLoaded flags are set to true here and false there,
        // matching the visibility of the views.
        switch (kind) {
            case 23:
                ((NativeLargeAd)(((FullScreenActivity) this.target).binding.nativeAd)).setVisibility(0);
                break;
            case 24:
                ((NativeLargeAd)(((SplashActivity) target).binding.nativeAd)).setVisibility(View.VISIBLE);
                Log.d("SplashAd", "Ad Loaded Successfully");
                break;
            case 25:
                ((CameraContainerFragment)this.target).adLoaded = true;
                ((CardView)(Object)((CameraContainerFragment) this.target).binding.bannerCard).setVisibility(0);
                ((LargeNativeBannerAd)(Object)(((CameraContainerFragment) this.target).binding).bannerAd).setVisibility(0);
                break;
            default:
                ((GrammarFragment) target).adLoaded = true;
                ((CardView)(Object)((GrammarFragment) this.target).binding.adContainer).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onInterstitialDismissed() {

    }

    @Override
    public final void onInterstitialLoaded() {

    }

    @Override
    public final void onInterstitialFailed() {

    }

    @Override
    public final void onInterstitialShown() {
        // Resets the counter so that counting starts again after each interstitial is shown.
        DictionaryFragment.adCounter = 0;
    }

    @Override
    public final Object f(b0.i_2 captureResult) {
        if (a0.e_2.D("ImageCapture")) {
            a0.e_2.j("ImageCapture",
                    "checkCaptureResult, AE=" + a0.d_2.I(captureResult.g()) + " AF =" +
                            a0.d_2.J(captureResult.h()) + " AWB=" + a0.d_2.K(captureResult.d()));
        }
        if (captureResult != null) {
            boolean z6 = true;

            boolean z7 = captureResult.f() == 2 || captureResult.f() == 1;
            boolean z8 = captureResult.h() == 4 || captureResult.h() == 5 || captureResult.h() == 6 || captureResult.h() == 7;
            boolean z9 = captureResult.g() == 5 || captureResult.g() == 4 || captureResult.g() == 1;
            boolean z10 = captureResult.d() == 4 || captureResult.d() == 1;

            if (!z7 && !z8) {
                z6 = false;
            }
            if (z6 && z9 && z10) {
                return Boolean.TRUE;
            }
        }
        return null;
    }

    @Override
    public final b0.y_2 h() {
        return (b0.y_2)this.target;
    }

    public final void hideView(View view){
        // Only views that have a parent are hidden. The call on target runs either way.
        if(view.getParent() != null) {
            view.setVisibility(View.GONE);
        }
        ((c7.j_2)this.target).a(0);
    }

    @Override
    public final void close() {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        if(contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    @Override
    public final Cursor w(Uri uri, String[] arr, String[] arr2) {
        if(((ContentProviderClient) this.target) == null){
            return null;
        }
        try{
            // The selection has a single placeholder, so arr2 must hold exactly one argument. The
            // caller owns the returned cursor and must close it.
            return (((ContentProviderClient)this.target)).query(uri, arr, "query = ?",
                    arr2, null, null);
        } catch (RemoteException e7) {
            // A RemoteException gives null, the same result as having no client.
            Log.w("FontsProvider", "Unable to query the content provider", e7);
            return null;
        }
    }
}
