package animation;

import android.animation.ValueAnimator;

// Written from its caller app.speech.TrackInfo (only the members it uses).
public final class AnimatorEntry {
    public final int[] specs;
    public final ValueAnimator animator;

    public AnimatorEntry(int[] specs, ValueAnimator animator) {
        this.specs = specs;
        this.animator = animator;
    }
}
