/*
 * Pairs a non-null bitmap with a rotation of 0, 90, 180 or 270 degrees, recording its width and
 * height at construction. sourceIndex is always -1.
 */
package image;

import android.graphics.Bitmap;

import com.google.android.gms.common.internal.Preconditions;

public final class RotatedBitmap {

  public final int width;

  public final int height;

  /**
   * Not final, so replacing the bitmap later does not update width or height.
   */
  public volatile Bitmap bitmap;

  public final int rotation;

  public final int sourceIndex;

  public RotatedBitmap(Bitmap bitmap, int rotation) {
    this.bitmap = Preconditions.checkNotNull(bitmap);
    this.width = bitmap.getWidth();
    this.height = bitmap.getHeight();
    Preconditions.checkArgument(
        rotation == 0 || rotation == 90 || rotation == 180 || rotation == 270,
        "Invalid rotation. Only 0, 90, 180, 270 are supported currently.");
    this.rotation = rotation;

    this.sourceIndex = -1;
  }
}
