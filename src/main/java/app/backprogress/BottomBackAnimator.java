/*
 * Shrinks a bottom-anchored container as a back gesture progresses and builds the animation that
 * restores it. updateBottomProgress turns fixed pixel distances into fractions of the view's size,
 * scales the view about its bottom edge, and counter-scales each child vertically so content keeps
 * its proportions. createAnimatorSet animates those same scales back to 1.
 */
package app.backprogress;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.animation.AnimationUtils;

import com.sytatix.translation.voice.language.chat.interpreter.R;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public final class BottomBackAnimator extends BackAnimator {
    /**
     * The most the view may shrink in pixels at full progress, read from dimension resources.
     */
    public final float maxScaleXDistance;
    public final float maxScaleYDistance;

    public BottomBackAnimator(View view) {
        super(view);
        Resources resources = view.getResources();
        this.maxScaleXDistance = resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_x_distance);
        this.maxScaleYDistance = resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_y_distance);
    }

    public final AnimatorSet createAnimatorSet() {
        AnimatorSet animatorSet = new AnimatorSet();
        View view = this.view;
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, 1.0f),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.0f));
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            // Children need only SCALE_Y reset, since updateBottomProgress changes only their
            // vertical scale.
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);
                animatorSet.playTogether(ObjectAnimator.ofFloat(childAt, View.SCALE_Y,
                        1.0f));
            }
        }

        animatorSet.setInterpolator(new FastOutSlowInInterpolator());
        return animatorSet;
    }

    public final void updateBottomProgress(float progress) {
        float interpolation = this.interpolator.getInterpolation(progress);
        View view = this.view;
        float width = view.getWidth();
        float height = view.getHeight();
        // Skips views that have not been laid out yet, which also keeps the divisions below from
        // dividing by zero.
        if (width <= 0.0f || height <= 0.0f) {
            return;
        }
        // For example, a 20 px distance over a 400 px wide view gives 0.05, so at full
        // interpolated progress scaleX is 0.95.
        float maxScaleX = this.maxScaleXDistance / width;
        float maxScaleY = this.maxScaleYDistance / height;
        float scaleXDelta = AnimationUtils.lerp(0.0f, maxScaleX, interpolation);
        float scaleYDelta = AnimationUtils.lerp(0.0f, maxScaleY, interpolation);
        float scaleX = 1.0f - scaleXDelta;
        float scaleY = 1.0f - scaleYDelta;
        view.setScaleX(scaleX);
        // A pivot at the bottom keeps the container's bottom edge fixed while it shrinks.
        view.setPivotY(height);
        view.setScaleY(scaleY);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);
                // The pivot sits at the parent's top edge, expressed in the child's coordinates,
                // so the child scales from the same line as its parent.
                childAt.setPivotY(-childAt.getTop());
                // A child Y scale of scaleX / scaleY makes the combined vertical scale equal
                // scaleX; for example 0.95 / 0.9 is about 1.056, and 0.9 × 1.056 gives 0.95.
                childAt.setScaleY(scaleY != 0.0f ? scaleX / scaleY : 1.0f);
            }
        }
    }
}
