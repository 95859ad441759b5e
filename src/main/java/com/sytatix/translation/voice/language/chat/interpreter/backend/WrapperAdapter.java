/*
 * One class stands in for many callback and factory interfaces, picking its behaviour from the int
 * kind and casting the shared target field to whatever each kind or method expects. The
 * constructors set that pair: the toggle-group constructor uses kind 20, and the Context and Uri
 * constructor uses kind 8 and acquires a content provider client, which query reads and close
 * releases. The Glide loader and fetcher factories, the lifecycle forwarding to an
 * AudienceNetworkActivity, the grammar result display and the ad callbacks all read target. Each
 * instance must therefore be built with the target type that the method it will receive expects,
 * or the cast throws.
 */
package com.sytatix.translation.voice.language.chat.interpreter.backend;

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

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.api.grammar_checker.GrammarEditText;
import com.api.grammar_checker.model.response_model;
import com.quadevex.mainadsmodule.interfaces.CallBack;
import com.quadevex.mainadsmodule.interfaces.InterstitialCallback;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.DirectResourceLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;
import com.bumptech.glide.load.model.UriLoader;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.internal.api.AudienceNetworkActivityApi;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.sytatix.translation.voice.language.chat.interpreter.FullScreenActivity;
import com.sytatix.translation.voice.language.chat.interpreter.R;
import com.sytatix.translation.voice.language.chat.interpreter.SplashActivity;
import com.sytatix.translation.voice.language.chat.interpreter.ui.main.fragments.grammar.GrammarFragment;

import app.scan.CompositeCallback;

import app.tasks.TaskDispatcher;

import app.camera.CameraContainerFragment;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.InvocationHandler;
import java.util.Set;

import dictionary.ui.DictionaryFragment;

import app.listeners.ViewTask;

public class WrapperAdapter implements AutoCloseable, AssetUriLoader.AssetFetcherFactory, UriLoader.LocalUriFetcherFactory, AudienceNetworkActivityApi, CallBack, InterstitialCallback {
    /**
     * Selects the branch in build, onAdFailedToLoad and onAdLoaded: 14 to 16 matter to build, 23
     * to 25 matter to the ad callbacks, and any other value takes each switch's default branch.
     */
    public int kind;
    /**
     * Each method casts this to its own expected type, such as ContentResolver, AssetManager,
     * Context, Resources, GrammarEditText, AudienceNetworkActivity, an ad-hosting screen or
     * ContentProviderClient.
     */
    public Object target;

    public WrapperAdapter() {
        this((Object) null);
        kind = 0;
    }

    public WrapperAdapter(Object obj) {
        kind = 0;
    }

    public WrapperAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public WrapperAdapter(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this(materialButtonToggleGroup, 20);
    }

    public WrapperAdapter(Context context, Uri uri) {
        kind = 8;
        // This returns null when no provider matches the uri, which is why close and query check for
        // null. The client stays held until close is called.
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    /**
     * Opens the raw resource as an AssetFileDescriptor and ignores the theme. The caller owns the
     * descriptor and hands it back to close(Object), and getDataClass reports this same type so
     * that the three methods agree.
     */
    public final Object open(Resources resources, int resourceId, Resources.Theme theme) {
        return resources.openRawResourceFd(resourceId);
    }

    public final void close(Object object) throws IOException {
        ((AssetFileDescriptor) object).close();
    }

    public final Class getDataClass() {
        return AssetFileDescriptor.class;
    }

    /**
     * Reached through the default branch of build(MultiModelLoaderFactory). The UriLoader built
     * there calls back here for each Uri, so in that case target has to be a ContentResolver,
     * which the fetcher uses to open the Uri as an AssetFileDescriptor.
     */
    @Override
    public final com.bumptech.glide.load.data.DataFetcher build(Uri uri) {
        return new com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher((ContentResolver) this.target, uri);
    }

    /**
     * Used by the kind 14 AssetUriLoader, which passes in its own AssetManager and the asset path,
     * so target is not read here.
     */
    @Override
    public final com.bumptech.glide.load.data.DataFetcher buildFetcher(AssetManager assetManager, String assetPath) {
        return new com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher(assetManager, assetPath);
    }

    /**
     * Kinds 14, 15 and 16 pick their own factory, and kind 16 also looks up the
     * Uri-to-AssetFileDescriptor loader from the registry. Every other kind gets a UriLoader wrapping
     * this.
     */
    public final ModelLoader build(MultiModelLoaderFactory modelRegistry) {
        switch (kind) {
            case 14:
                return new AssetUriLoader((AssetManager) this.target, this);
            case 15:
                return DirectResourceLoader.assetFileDescriptorFactory((Context) this.target).build(modelRegistry);
            case 16:
                // The registry lookup runs when this loader is built, so the
                // Uri-to-AssetFileDescriptor entry that ResourceLoader delegates to must already
                // be registered by then.
                return new ResourceLoader((Resources) this.target, modelRegistry.build(Uri.class, AssetFileDescriptor.class));
            default:
                return new UriLoader(this);
        }
    }

    /**
     * Shows a grammar check result, and target must be the GrammarEditText that sent the request.
     * The field is re-enabled and its own textWatcher is detached before the response is set. A
     * TaskDispatcher is then posted to the view, so it runs later on the UI thread rather than
     * inline. After that, the result panel of the GrammarFragment behind the edit text's result
     * listener is replaced.
     */
    public final void showGrammarResult(response_model model) {
        ((GrammarEditText) target).setEnabled(true);
        GrammarEditText editText = (GrammarEditText) target;
        editText.removeTextChangedListener(editText.textWatcher);

        ((GrammarEditText) target).setResponse(model);
        ((GrammarEditText) target).post(new TaskDispatcher(this, 20));

        // An empty match list means no mistakes. For example, 0 matches shows the no_mistakes
        // layout and logs a success event, while 3 matches shows writing_errors and logs an error
        // event.
        if (model.getMatches().size() == 0){
            app.ui.NetworkListener resultListener = ((GrammarEditText) target).resultListener;
            // With no listener set, none of the code below runs and the progress indicator keeps
            // its state. A listener that is set must be a FragmentHolder holding a
            // GrammarFragment, or the casts throw.
            if (resultListener != null){
                app.tasks.FragmentHolder fragmentHolder = (app.tasks.FragmentHolder) resultListener;
                ((GrammarFragment) fragmentHolder.fragment).binding.resultLayout.removeAllViews();
                // Inflating with no parent drops the layout params of the root element, so addView
                // gives the view default ones.
                final View inflate = LayoutInflater.from(((GrammarFragment) fragmentHolder.fragment).getContext()).inflate(R.layout.no_mistakes, null, false);
                ((GrammarFragment) fragmentHolder.fragment).binding.resultLayout.addView(inflate);
                ((GrammarFragment) fragmentHolder.fragment).binding.progressIndicator.setVisibility(View.GONE);
                CompositeCallback.getInstance(((GrammarFragment) fragmentHolder.fragment).getContext()).logEvent2("result success grammar", null);
            }
        } else {
            app.ui.NetworkListener resultListener = ((GrammarEditText) target).resultListener;
            if (resultListener != null) {
                model.getMatches();
                app.tasks.FragmentHolder fragmentHolder = (app.tasks.FragmentHolder) resultListener;
                ((GrammarFragment) fragmentHolder.fragment).binding.resultLayout.removeAllViews();
                final View inflate = LayoutInflater.from(((GrammarFragment) fragmentHolder.fragment).getContext()).inflate(R.layout.writing_errors, null, false);
                ((GrammarFragment) fragmentHolder.fragment).binding.resultLayout.addView(inflate);
                ((GrammarFragment) fragmentHolder.fragment).binding.progressIndicator.setVisibility(View.GONE);
                CompositeCallback.getInstance(((GrammarFragment) fragmentHolder.fragment).getContext()).logEvent2("result error grammar", null);
            }
        }
    }

    /**
     * Each lifecycle method from here through finish passes its arguments to a static access
     * method on the target AudienceNetworkActivity, so target must be that activity.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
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
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        AudienceNetworkActivity.access$1201((AudienceNetworkActivity)this.target, prefix, fd, writer, args);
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

    /**
     * Returns the activity's own answer, so the activity decides whether the touch is consumed.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return AudienceNetworkActivity.access$1001((AudienceNetworkActivity)this.target, motionEvent);
    }

    /**
     * The int argument is not passed on.
     */
    @Override
    public final void finish(int i) {
        AudienceNetworkActivity.access$601((AudienceNetworkActivity)this.target);
    }

    /**
     * Kinds 23 and 24 schedule a task 1000 ms later on the main looper, so it runs on the UI
     * thread whichever thread reports the failure. Kind 25 and the default branch instead hide the
     * banner or ad container and clear the host's adLoaded flag. Only kind 24 uses the message.
     */
    @Override
    public final void onAdFailedToLoad(String message) {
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
                ((CameraContainerFragment) this.target).binding.bannerCard.setVisibility(View.GONE);
                ((CameraContainerFragment) this.target).binding.bannerAd.setVisibility(View.GONE);
                break;
            default:
                ((GrammarFragment) target).adLoaded = false;
                ((GrammarFragment) this.target).binding.adContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Mirrors onAdFailedToLoad by kind. Kinds 23 and 24 show the native ad view of a
     * FullScreenActivity or SplashActivity target, while 25 and the default set adLoaded and show
     * the banner or ad container. The view argument is not used.
     */
    @Override
    public final void onAdLoaded(View view) {
        switch (kind) {
            case 23:
                ((FullScreenActivity) this.target).binding.nativeAd.setVisibility(View.VISIBLE);
                break;
            case 24:
                ((SplashActivity) target).binding.nativeAd.setVisibility(View.VISIBLE);
                Log.d("SplashAd", "Ad Loaded Successfully");
                break;
            case 25:
                ((CameraContainerFragment)this.target).adLoaded = true;
                ((CameraContainerFragment) this.target).binding.bannerCard.setVisibility(View.VISIBLE);
                ((CameraContainerFragment) this.target).binding.bannerAd.setVisibility(View.VISIBLE);
                break;
            default:
                ((GrammarFragment) target).adLoaded = true;
                ((GrammarFragment) this.target).binding.adContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The dismissed, loaded and failed interstitial callbacks do nothing; only a shown
     * interstitial has an effect.
     */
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
        // Resets the shared static counter on DictionaryFragment, so its count starts again from
        // zero after each interstitial is shown.
        DictionaryFragment.adCounter = 0;
    }

    public final void hideView(View view){
        // Only views that have a parent are hidden.
        if(view.getParent() != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Only instances built with the Context and Uri constructor hold a ContentProviderClient here,
     * and the null check covers a uri that no provider matched. Call this once when done, since
     * the client stays acquired until then.
     */
    @Override
    public final void close() {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        if(contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    public final Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        // A null client means no provider matched the uri. Callers get null here and also after a
        // failed remote call, so they must handle null before using the cursor.
        if(this.target == null){
            return null;
        }
        try{
            // The selection has a single placeholder, so selectionArgs must hold exactly one argument. The
            // caller owns the returned cursor and must close it.
            return ((ContentProviderClient) this.target).query(uri, projection, "query = ?",
                    selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }
}
