/*
 * Immutable holder of six tooltip views, all final and set once by the constructor. The
 * constructor takes them in the order root layout, close button, description, replacement, tag
 * view and title, with no null checks.
 */
package core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of tooltip_layout.
 */
public final class TooltipBinding {
    public final LinearLayout rootView;
    public final View btnClose;
    public final TextView description;
    public final TextView replacement;
    public final View tagView;
    public final TextView title;

    public TooltipBinding(LinearLayout rootView, View btnClose, TextView description, TextView replacement, View tagView, TextView title) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.description = description;
        this.replacement = replacement;
        this.tagView = tagView;
        this.title = title;
    }
}
