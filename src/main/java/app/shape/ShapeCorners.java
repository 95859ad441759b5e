package app.shape;

import app.support.CornerMeasure;
import app.support.FixedCornerSize;

public final class ShapeCorners {
  public static final FixedCornerSize ZERO_CORNER = new FixedCornerSize(0.0F);

  public final CornerMeasure topLeft;
  public final CornerMeasure topRight;
  public final CornerMeasure bottomLeft;
  public final CornerMeasure bottomRight;

  /**
   * Parameter order is topLeft, bottomRight, topRight, bottomLeft, which differs from the field
   * order. Callers must pass the corners in this order.
   */
  public ShapeCorners(
          CornerMeasure topLeft, CornerMeasure bottomRight, CornerMeasure topRight, CornerMeasure bottomLeft) {
    this.topLeft = topLeft;
    this.topRight = topRight;
    this.bottomLeft = bottomLeft;
    this.bottomRight = bottomRight;
  }
}
