package image.crop;

import android.content.Context;
import android.net.Uri;
import android.util.DisplayMetrics;

import kotlin.jvm.internal.Intrinsics;

import com.canhub.cropper.CropImageView;

import java.lang.ref.WeakReference;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

/**
 * Load request for one uri. Like CropImageTask, it holds the view weakly and owns its own job.
 */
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
        viewRef = new WeakReference(cropImageView);
        job = new JobImpl(null);
        DisplayMetrics displayMetrics = cropImageView.getResources().getDisplayMetrics();
        // The requested size is the screen divided by its density, e.g. 1080x2400 at density 2.75
        // gives 392x872. A density of 1 or less keeps raw pixels.
        double d = 1.0D;
        float f = displayMetrics.density;
        if (f > 1.0F)
        {
            d = 1.0D / (double)f;
        }
        reqWidth = (int)((double)displayMetrics.widthPixels * d);
        reqHeight = (int)((double)displayMetrics.heightPixels * d);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getCoroutineContext()
    {
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        return kotlinx.coroutines.Dispatchers.getMain().plus(job);
    }
}
