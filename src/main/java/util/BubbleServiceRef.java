package util;

import android.app.Activity;

import listeners.CloseListener;

/**
 * Kind 4: the custom interstitial's close listener, holding the activity the close button finishes.
 */
public final class BubbleServiceRef implements CloseListener {
    public final Activity activity;
    public final int kind;

    public BubbleServiceRef(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
