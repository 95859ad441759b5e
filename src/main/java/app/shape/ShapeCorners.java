/*
 * Holds four corner sizes of a shape; ZERO_CORNER is a shared absolute size of 0.
 */
package app.shape;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.AbsoluteCornerSize;

public final class ShapeCorners {
  public static final AbsoluteCornerSize ZERO_CORNER = new AbsoluteCornerSize(0.0F);

  public final CornerSize topLeft;
  public final CornerSize topRight;
  public final CornerSize bottomLeft;
  public final CornerSize bottomRight;

  /**
   * The parameters come in the order top-left, bottom-right, top-right, bottom-left, unlike the
   * field order, so callers must match this order.
   */
  public ShapeCorners(
          CornerSize topLeft, CornerSize bottomRight, CornerSize topRight, CornerSize bottomLeft) {
    this.topLeft = topLeft;
    this.topRight = topRight;
    this.bottomLeft = bottomLeft;
    this.bottomRight = bottomRight;
  }
}
