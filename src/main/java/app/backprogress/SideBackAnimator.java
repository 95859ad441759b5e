/*
 * Scales a side-anchored container during a back gesture, pinned to the edge its gravity names. A
 * swipe from that same edge stretches it horizontally and a swipe from the other edge shrinks it,
 * while it always shrinks vertically. Children are counter-scaled from the parent's opposite edge
 * so their content isn't distorted.
 */
package app.backprogress;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.animation.AnimationUtils;

import com.sytatix.translation.voice.language.chat.interpreter.R;

public final class SideBackAnimator extends BackAnimator {
    public final float maxShrinkScaleXDistance;
    public final float maxGrowScaleXDistance;
    public final float maxScaleYDistance;

    public SideBackAnimator(View view) {
        super(view);
        Resources resources = view.getResources();
        this.maxShrinkScaleXDistance = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_shrink);
        this.maxGrowScaleXDistance = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_grow);
        this.maxScaleYDistance = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_y_distance);
    }

    public final void updateSideProgress(float progress, int gravity, boolean leftEdge) {
        boolean leftGravity;
        float interpolation = this.interpolator.getInterpolation(progress);
        View view = this.view;
        boolean sameEdge = true;
        // Gravity is resolved against the layout direction first, so a start gravity in RTL is
        // tested as its absolute side.
        if ((Gravity.getAbsoluteGravity(gravity, view.getLayoutDirection()) & 3) == 3) {
            leftGravity = true;
        } else {
            leftGravity = false;
        }
        if (leftEdge != leftGravity) {
            sameEdge = false;
        }
        int width = view.getWidth();
        int height = view.getHeight();
        float widthF = width;
        // Skips views that have not been laid out yet, which also prevents division by zero below.
        if (widthF <= 0.0f || height <= 0.0f) {
            return;
        }
        // For example, a 24 px shrink distance over a 480 px wide view gives 0.05, so a swipe from
        // the far edge at full progress yields scaleX 0.95.
        float shrinkScaleX = this.maxShrinkScaleXDistance / widthF;
        float growScaleX = this.maxGrowScaleXDistance / widthF;
        float shrinkScaleY = this.maxScaleYDistance / height;
        // The pivot goes on the gravity edge so that edge stays where it is.
        view.setPivotX(leftGravity ? 0.0f : widthF);
        // Swiping from the container's own edge grows it, the opposite edge shrinks it.
        float scaleXDelta = AnimationUtils.lerp(0.0f, sameEdge ? growScaleX : -shrinkScaleX, interpolation);
        float scaleX = scaleXDelta + 1.0f;
        view.setScaleX(scaleX);
        float scaleY = 1.0f - AnimationUtils.lerp(0.0f, shrinkScaleY, interpolation);
        view.setScaleY(scaleY);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);
                float pivotX;
                // The child's pivot is on the parent edge opposite the gravity edge, in child
                // coordinates: the parent's right edge is width - right + child width and its left
                // edge is -left.
                if (leftGravity) {
                    int right = width - childAt.getRight();
                    pivotX = right + childAt.getWidth();
                } else {
                    pivotX = -childAt.getLeft();
                }
                childAt.setPivotX(pivotX);
                childAt.setPivotY(-childAt.getTop());
                float childScaleX;
                // When the parent stretches, children take 1 - delta to offset it, so a parent at
                // 1.05 gives children 0.95; when it shrinks they stay at 1.
                if (sameEdge) {
                    childScaleX = 1.0f - scaleXDelta;
                } else {
                    childScaleX = 1.0f;
                }
                // The Y scale keeps each child's content at the parent's X-to-Y scale ratio times
                // its own X scale; the zero check avoids dividing by zero.
                float childScaleY = scaleY != 0.0f ? scaleX / scaleY * childScaleX : 1.0f;
                childAt.setScaleX(childScaleX);
                childAt.setScaleY(childScaleY);
            }
        }
    }
}
