/*
 * Holds everything one crop-and-save run needs: the source URI or bitmap, the crop points, output
 * size, sample size, flip, rotation and size limits, the compression settings and the output URI.
 * It keeps the view through a weak reference and has its own job. deliverResult hands a finished
 * CropResult to CropResultDelivery, run through w3.a_2.S with ta.p_2.a as the context.
 */
package image.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

import oa.d1_2;
import oa.x0_2;

public final class CropImageTask
        implements oa.x_2
{
    public final Context context;
    /**
     * Weak, so the task does not keep the view reachable; CropResultDelivery checks it before
     * touching the view.
     */
    public final WeakReference viewRef;
    public final Uri sourceUri;
    public final Bitmap bitmap;
    public final float cropPoints[];
    public final int outputWidth;
    public final int outputHeight;
    public final int sampleSize;
    public final boolean flipHorizontally;
    public final int maxWidth;
    public final int maxHeight;
    public final int rotationDegrees;
    public final int reqSampleSize;
    public final boolean keepAspectRatio;
    public final boolean useCache;
    public final int requestedSizeOptions;
    public final android.graphics.Bitmap.CompressFormat compressFormat;
    public final int compressQuality;
    public final Uri outputUri;
    public d1_2 job;

    public CropImageTask(Context context, WeakReference viewRef, Uri sourceUri, Bitmap bitmap, float cropPoints[], int outputWidth, int outputHeight,
    int sampleSize, boolean flipHorizontally, int maxWidth, int maxHeight, int rotationDegrees, int reqSampleSize, boolean keepAspectRatio, boolean useCache,
    int requestedSizeOptions, android.graphics.Bitmap.CompressFormat compressFormat, int compressQuality, Uri outputUri)
    {
        // cropPoints must be non-null, and the options value is checked by a0.d_2.x before
        // anything is stored.
        Intrinsics.checkNotNullParameter(cropPoints, "cropPoints");
        a0.d_2.x(requestedSizeOptions, "options");
        this.context = context;
        this.viewRef = viewRef;
        this.sourceUri = sourceUri;
        this.bitmap = bitmap;
        this.cropPoints = cropPoints;
        this.outputWidth = outputWidth;
        this.outputHeight = outputHeight;
        this.sampleSize = sampleSize;
        this.flipHorizontally = flipHorizontally;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.rotationDegrees = rotationDegrees;
        this.reqSampleSize = reqSampleSize;
        this.keepAspectRatio = keepAspectRatio;
        this.useCache = useCache;
        this.requestedSizeOptions = requestedSizeOptions;
        this.compressFormat = compressFormat;
        this.compressQuality = compressQuality;
        this.outputUri = outputUri;
        job = new x0_2(null);
    }

    // Hands the result to the view on the main dispatcher
    public static final Object deliverResult(CropImageTask task, CropResult result, x9.e_2 continuation)
    {
        ua.d_2 defaultDispatcher = oa.g0_2.a;
        Object outcome = w3.a_2.S(continuation, ta.p_2.a, new CropResultDelivery(task, result, null));
        // COROUTINE_SUSPENDED is passed through so the caller suspends; any other outcome is
        // replaced by u9.i_2.a.
        return outcome != y9.a_2.COROUTINE_SUSPENDED ? u9.i_2.a : outcome;
    }

    @Override
    public final x9.j_2 j()
    {
        ua.d_2 defaultDispatcher = oa.g0_2.a;
        // The scope's context is ta.p_2.a combined with this task's job.
        return ta.p_2.a.z(job);
    }
}
