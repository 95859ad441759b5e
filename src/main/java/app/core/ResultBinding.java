/*
 * A fixed set of view references: the constructor stores each one once, the final fields keep them
 * unchanged, and getRoot returns the RelativeLayout passed first.
 */
package app.core;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * Views of fragment_result.
 */
public final class ResultBinding {
    public final RelativeLayout rootView;
    public final View origin;
    public final View originSpeak;
    public final View pagerDictionary;
    public final View phoneticText;
    public final View speaker;
    public final View tabLayout;

    /**
     * Arguments follow the field order: the root first, then the six child views.
     */
    public ResultBinding(RelativeLayout rootView, View origin, View originSpeak, View pagerDictionary, View phoneticText, View speaker, View tabLayout, int kind) {
        this.rootView = rootView;
        this.origin = origin;
        this.originSpeak = originSpeak;
        this.pagerDictionary = pagerDictionary;
        this.phoneticText = phoneticText;
        this.speaker = speaker;
        this.tabLayout = tabLayout;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
