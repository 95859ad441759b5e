/*
 * Plain holder of one crop outcome that CropResultDelivery reads: error, bitmap, sample size and
 * URI.
 */
package image.crop;

import android.graphics.Bitmap;

public final class CropResult
{
    public Object error;
    public Bitmap bitmap;
    public int sampleSize;
    public Object uri;
}
