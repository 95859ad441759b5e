/*
 * Handles horizontal dragging of a view for a SwipeDismissBehavior. B records the capturing
 * pointer and the view's starting left edge, g clamps movement to one view width on the sides
 * behavior.e allows, D fades the view with distance, and E decides on release whether to dismiss
 * and where to settle. startLeft and activePointer are shared between these calls, so positions in
 * D, E and g are measured from the left edge recorded in B. The top never changes.
 */
package app.swipe;

import android.view.View;
import android.view.ViewParent;

import c7.j_2;
import c7.n_2;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.sytatix.translation.voice.language.chat.interpreter.backend.WrapperAdapter;

import j1.y0_2;

import java.util.WeakHashMap;

import u.x_2;

public final class SwipeDragCallback extends w3.a_2 {
    public int activePointer;
    public int startLeft;
    public final SwipeDismissBehavior<?> behavior;

    public SwipeDragCallback(SwipeDismissBehavior<?> swipeDismissBehavior) {
        behavior = swipeDismissBehavior;
        activePointer = -1;
    }

    @Override // w3.a_2
    public void B(View view, int i) {
        activePointer = i;
        startLeft = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            behavior.d = true;
            parent.requestDisallowInterceptTouchEvent(true);
            behavior.d = false;
        }
    }

    @Override // w3.a_2
    public void C(int i) {
        if (behavior.b != null) {
            if (i == 0) {
                n_2.b().e(((j_2) behavior.b.target).t);
            } else if (i == 1 || i == 2) {
                n_2.b().d(((j_2) behavior.b.target).t);
            }
        }
    }

    @Override // w3.a_2
    public void D(View view, int i, int i2) {
        // Alpha falls linearly between the g and h fractions of the width. For example, width 200,
        // g 0.1 and h 0.6 give 20 and 120 px, so a 70 px drag yields 1 - 50/100 = 0.5.
        float width = ((float) view.getWidth()) * behavior.g;
        float width2 = ((float) view.getWidth()) * behavior.h;
        float abs = (float) Math.abs(i - startLeft);
        if (abs <= width) {
            view.setAlpha(1.0f);
        } else if (abs >= width2) {
            view.setAlpha(0.0f);
        } else {
            float f = width2 - width;
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((abs - width) / f)), 1.0f));
        }
    }

    @Override // w3.a_2
    public void E(View view, float f, float f2) {
        int i;
        boolean z;
        activePointer = -1;
        int width = view.getWidth();
        if (f != 0.0f) {
            WeakHashMap weakHashMap = y0_2.a;
            boolean z2 = view.getLayoutDirection() == 1;
            int i2 = behavior.e;
            // With velocity, only direction counts: 2 dismisses either way, 0 dismisses toward the
            // end side (rightward in left-to-right layouts), 1 toward the start side, and other
            // values never dismiss.
            if (i2 == 2) {
                z = true;
            } else if (i2 == 0) {
                z = z2 ? f < 0.0f : f > 0.0f;
            } else if (i2 == 1) {
                z = z2 ? f > 0.0f : f < 0.0f;
            } else {
                z = false;
            }
        } else {
            // Without velocity, the drag must reach behavior.f times the width, rounded; for
            // example, width 300 and f 0.5 need 150 px in either direction.
            z = Math.abs(view.getLeft() - startLeft) >= Math.round(((float) view.getWidth()) * behavior.f);
        }
        if (z) {
            // a fling to the left always settles on the left side
            i = (f < 0.0f || view.getLeft() < startLeft) ? startLeft - width : startLeft + width;
        } else {
            i = startLeft;
        }
        // If behavior.a.o accepts the target, an x_2 runnable is posted for the next animation
        // frame to finish the release; otherwise a dismissal notifies behavior.b directly.
        if (behavior.a.o(i, view.getTop())) {
            Runnable settleRunnable = new x_2(behavior, view, z);
            WeakHashMap weakHashMap2 = y0_2.a;
            view.postOnAnimation(settleRunnable);
        } else if (z) {
            WrapperAdapter listener = behavior.b;
            if (listener != null) {
                listener.onDismiss(view);
            }
        }
    }

    @Override // w3.a_2
    public boolean R(View view, int i) {
        int i2 = activePointer;
        // Capture is allowed only when no pointer is active or the same pointer returns, and
        // behavior.w approves the view.
        return (i2 == -1 || i2 == i) && behavior.w(view);
    }

    @Override // w3.a_2
    public int g(View view, int i) {
        int width;
        boolean z;
        int width2;
        WeakHashMap weakHashMap = y0_2.a;
        if (view.getLayoutDirection() == 1) {
            z = true;
        } else {
            z = false;
        }
        int i2 = behavior.e;
        if (i2 == 0) {
            if (z) {
                width = startLeft - view.getWidth();
                width2 = startLeft;
            } else {
                width = startLeft;
                width2 = view.getWidth() + width;
            }
        } else if (i2 != 1) {
            width = startLeft - view.getWidth();
            width2 = view.getWidth() + startLeft;
        } else if (z) {
            width = startLeft;
            width2 = view.getWidth() + width;
        } else {
            width = startLeft - view.getWidth();
            width2 = startLeft;
        }
        // For example, startLeft 0, width 100, left-to-right and e 0 clamp to [0, 100], so a drag
        // to 150 stops at 100 and a drag to -30 stays at 0.
        return Math.min(Math.max(width, i), width2);
    }

    @Override // w3.a_2
    public int h(View view, int i) {
        return view.getTop();
    }

    @Override // w3.a_2
    public int w(View view) {
        return view.getWidth();
    }
}
