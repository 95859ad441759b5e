/*
 * Runs one of two follow-up steps on a g.b1_2 when c() is called, chosen by the kind given at
 * construction. Kind 0 resets translations, hides view d and ends its transitioning, fires and
 * clears the callback, and passes the overlay layout to j1.k0_2.c. Every other kind only clears s
 * and requests a new layout of d.
 */
package app.tasks;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import java.util.WeakHashMap;

public final class ActionModeHideTask extends d8.b_2 {
    public final int kind;
    public final g.b1_2 actionBar;

    public ActionModeHideTask(g.b1_2 actionBar, int kind) {
        this.kind = kind;
        this.actionBar = actionBar;
    }

    @Override
    public final void c() {
        // Kind 0 undoes the hide state. The view d becomes GONE, and the callback gets j once
        // before both fields are cleared, so it cannot fire again.
        int kind = this.kind;
        g.b1_2 bar = this.actionBar;
        switch (kind) {
            case 0:
                // Translations are reset only when o is set and g is not null; otherwise g and d
                // keep their current offsets.
                if (bar.o) {
                    View contentView = bar.g;
                    if (contentView != null) {
                        contentView.setTranslationY(0.0f);
                        bar.d.setTranslationY(0.0f);
                    }
                }
                bar.d.setVisibility(View.GONE);
                bar.d.setTransitioning(false);
                bar.s = null;
                k.a_2 callback = bar.k;
                if (callback != null) {
                    callback.j(bar.j);
                    bar.j = null;
                    bar.k = null;
                }
                ActionBarOverlayLayout actionBarOverlayLayout = bar.c;
                if (actionBarOverlayLayout != null) {
                    WeakHashMap weakHashMap = j1.y0_2.a;
                    j1.k0_2.c(actionBarOverlayLayout);
                    break;
                }
                break;
            // Any kind other than 0 lands here, e.g. kind 1 clears s and re-lays out d without
            // hiding it.
            default:
                bar.s = null;
                bar.d.requestLayout();
                break;
        }
    }
}
