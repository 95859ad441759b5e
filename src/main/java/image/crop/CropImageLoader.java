/*
 * Sets up an image load into a CropImageView. It keeps the view only through a weak reference and
 * owns a Job that ties its coroutines to the main dispatcher. It also works out a requested size
 * from the screen pixels divided by the display density.
 */
package image.crop;

import android.content.Context;
import android.net.Uri;
import android.util.DisplayMetrics;

import kotlin.jvm.internal.Intrinsics;

import com.canhub.cropper.CropImageView;

import java.lang.ref.WeakReference;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public final class CropImageLoader
        implements kotlinx.coroutines.CoroutineScope
{
    public final Context context;
    public final Uri uri;
    public final WeakReference viewRef;
    public Job job;
    public final int reqWidth;
    public final int reqHeight;

    public CropImageLoader(Context context, CropImageView cropImageView, Uri uri)
    {
        super();
        Intrinsics.checkNotNullParameter(cropImageView, "cropImageView");
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.context = context;
        this.uri = uri;
        // Weak, so a pending load does not keep the view reachable.
        viewRef = new WeakReference(cropImageView);
        job = new JobImpl(null);
        DisplayMetrics displayMetrics = cropImageView.getResources().getDisplayMetrics();
        double scale = 1.0D;
        float density = displayMetrics.density;
        // Example: a 1080x2340 screen at density 3.0 gives 360x780, while a density at or below 1
        // keeps the full size.
        if (density > 1.0F)
        {
            scale = 1.0D / (double)density;
        }
        reqWidth = (int)((double)displayMetrics.widthPixels * scale);
        reqHeight = (int)((double)displayMetrics.heightPixels * scale);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getCoroutineContext()
    {
        // Cancelling job cancels every coroutine launched in this scope.
        return kotlinx.coroutines.Dispatchers.getMain().plus(job);
    }
}
