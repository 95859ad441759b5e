/*
 * Sets a side sheet's margin on each animation frame from the animated fraction, startMargin and
 * 0. It writes the left margin when the edge helper's mode is 0 and the right margin otherwise.
 */
package app.sidesheet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * An animator update listener that sets the margin on the sheet with the corresponding edge
 * helper.
 */
public final class SheetMarginAnimator implements ValueAnimator.AnimatorUpdateListener {
  public final ViewGroup.MarginLayoutParams margins;
  public final SideSheetBehavior behavior;
  public final int startMargin;
  public final View sheetView;

  public SheetMarginAnimator(
      SideSheetBehavior behavior,
      ViewGroup.MarginLayoutParams margins,
      int startMargin,
      View sheetView) {
    this.behavior = behavior;
    this.margins = margins;
    this.startMargin = startMargin;
    this.sheetView = sheetView;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    SideSheetEdgeHelper edgeHelper = behavior.a;
    int margin = d6.a_2.c(valueAnimator.getAnimatedFraction(), startMargin, 0);
    switch (edgeHelper.mode) {
      case 0:
        margins.leftMargin = margin;
        break;
      default:
        margins.rightMargin = margin;
        break;
    }
    // Changing the margin fields alone does not move the view; requestLayout makes the new value
    // take effect.
    sheetView.requestLayout();
  }
}
