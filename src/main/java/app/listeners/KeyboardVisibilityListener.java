/*
 * Estimates whether the soft keyboard is open in GrammerActivity on every global layout pass.
 * While the keyboard looks open, it shows the activity's interstitial if one is loaded. It runs on
 * every layout change of the observed tree, not only when the keyboard opens or closes.
 */
package app.listeners;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import com.quadevex.mainadsmodule.intersititial_ad.MainInterstitial;
import com.sytatix.translation.voice.language.chat.interpreter.GrammerActivity;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final GrammerActivity activity;
    public final View view;

    public KeyboardVisibilityListener(GrammerActivity grammerActivity, View view) {
        this.activity = grammerActivity;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {

        Rect rect = new Rect();
        this.view.getWindowVisibleDisplayFrame(rect);
        int rootViewHeight = this.view.getRootView().getHeight();
        // Height hidden below the visible frame. Over 15% of the root counts as open: a root of
        // 2000 with a bottom of 1200 gives 800, which is above 300.
        int keypadHeight = rootViewHeight - rect.bottom;

        if (keypadHeight > ((double) rootViewHeight) * 0.15d) {
            Log.d("KeyboardStatus", "Keyboard is OPEN");
            MainInterstitial mainInterstitial = this.activity.interstitial;
            // The interstitial is shown only when it exists and reports isLoaded; otherwise the
            // pass only logs. Open-state passes repeat with layout changes, so the check runs each
            // time.
            if (mainInterstitial != null && mainInterstitial.isLoaded) {
                mainInterstitial.showInterstitial(this.activity, "grammar_click", 2);
            }

        } else {
            Log.d("KeyboardStatus", "Keyboard is CLOSED");

        }
    }
}
