/*
 * Answers side sheet geometry and gesture questions for one edge, with each method switching on
 * mode. Mode 0 uses the left-edge formulas and any other value uses the right-edge ones. The
 * offsets are built from fields of the behavior, and the other tests use those offsets.
 */
package app.sidesheet;

import android.view.View;

import app.data.AbstractQueryHelper;

import com.google.android.material.sidesheet.SideSheetBehavior;

/** A helper that handles shared logic between the {@link SideSheetBehavior} for start and end. */
public final class SideSheetEdgeHelper extends AbstractQueryHelper {

  public final SideSheetBehavior behavior;

  /** 0 for a sheet on the left edge, any other value for a sheet on the right edge. */
  public final int mode;

  public SideSheetEdgeHelper(SideSheetBehavior behavior, int edge) {
    this.mode = edge;
    this.behavior = behavior;
  }

  /**
   * Maps a left position to its fraction between the two offsets. Mode 0 with min -300, max 0 and
   * left -150 gives 150/300 = 0.5. The right edge with min 1000, max 700 and left 850 gives
   * 150/300 = 0.5.
   */
  public final float getFraction(int left) {
    switch (mode) {
      case 0:
        float minXOffset = getMinOffset();
        return (left - minXOffset) / (getMaxOffset() - minXOffset);
      default:
        float minOffset = getMinOffset();
        return (minOffset - left) / (minOffset - getMaxOffset());
    }
  }

  /**
   * Both edges clamp the result to at least 0 with Math.max.
   */
  public final int getMaxOffset() {
    switch (mode) {
      case 0:
        return Math.max(0, behavior.n + behavior.o);
      default:
        return Math.max(0, getMinOffset() - behavior.l - behavior.o);
    }
  }

  public final int getMinOffset() {
    switch (mode) {
      case 0:
        return -behavior.l - behavior.o;
      default:
        return behavior.m;
    }
  }

  public final boolean isFlingDirection(float xVelocity) {
    switch (mode) {
      case 0:
        return xVelocity > 0;
      default:
        return xVelocity < 0;
    }
  }

  public final boolean isMostlyHidden(View sheet) {
    switch (mode) {
      case 0:
        // Mode 0 tests the right edge against half the offset span. Other modes test the left edge
        // against the midpoint of the two offsets.
        return sheet.getRight() < (getMaxOffset() - getMinOffset()) / 2;
      default:
        return sheet.getLeft() > (getMinOffset() + getMaxOffset()) / 2;
    }
  }

  /**
   * Both edges apply the same test: horizontal speed above 500 and larger than vertical speed.
   */
  public final boolean isFastFling(float xVelocity, float yVelocity) {
    switch (mode) {
      case 0:
        return Math.abs(xVelocity) > Math.abs(yVelocity) && Math.abs(xVelocity) > 500;
      default:
        return Math.abs(xVelocity) > Math.abs(yVelocity) && Math.abs(xVelocity) > 500;
    }
  }

  public final boolean isDraggedPastThreshold(View sheet, float projectedDeltaXPx) {
    switch (mode) {
      case 0:
        float projectedLeft = sheet.getLeft() + (projectedDeltaXPx * behavior.k);
        return Math.abs(projectedLeft) > 0.5f;
      default:
        float projectedRight = sheet.getRight() + (projectedDeltaXPx * behavior.k);
        return Math.abs(projectedRight) > 0.5f;
    }
  }
}
