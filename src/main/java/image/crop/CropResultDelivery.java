/*
 * Coroutine step that hands a finished crop to the view's listener in the context chosen by
 * CropImageTask.deliverResult. If the scope check passes and the view is still referenced, it
 * clears view.L, calls h and passes the URI, error and sample size to the CropImageActivity
 * listener. Otherwise it recycles the result bitmap.
 */
package image.crop;

import android.graphics.Bitmap;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import image.crop.d0_2;

import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;

public final class CropResultDelivery extends z9.g_2 implements ea.p_2
{
    public Object scope;
    public final CropImageTask task;
    public final CropResult result;

    public CropResultDelivery(CropImageTask cropImageTask, CropResult cropResult, x9.e_2 continuation)
    {
        super(2, continuation);
        task = cropImageTask;
        result = cropResult;
    }

    @Override
    public final x9.e_2 create(Object obj, x9.e_2 continuation)
    {
        CropResultDelivery cropResultDelivery = new CropResultDelivery(task, result, continuation);
        cropResultDelivery.scope = obj;
        return cropResultDelivery;
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        return ((CropResultDelivery)create((oa.x_2)obj, (x9.e_2)obj1)).invokeSuspend(u9.i_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        jb.a_2.n(obj);
        boolean active = a0.e_2.C((oa.x_2)scope);
        CropResult cropResult = result;
        CropImageView view;
        // Both checks must pass; a view that has been collected sends the result to the recycle
        // branch.
        if (active && (view = (CropImageView)task.viewRef.get()) != null)
        {
            Intrinsics.checkNotNullParameter(cropResult, "result");
            view.L = null;
            view.h();
            d0_2 listener = view.B;
            if (listener != null)
            {
                Uri uri = (Uri)cropResult.uri;
                Exception error = (Exception)cropResult.error;
                // Crop points are read here only to check they are non-null; just the URI, error
                // and sample size reach the listener.
                float[] cropPoints = view.getCropPoints();
                view.getCropRect();
                view.getWholeImageRect();
                view.getRotatedDegrees();
                int sampleSize = cropResult.sampleSize;
                Intrinsics.checkNotNullParameter(cropPoints, "cropPoints");
                ((CropImageActivity)listener).k(uri, error, sampleSize);
            }
        } else
        {
            // No view will show this bitmap, so it is recycled here.
            Bitmap bitmap = cropResult.bitmap;
            if (bitmap != null)
            {
                bitmap.recycle();
            }
        }
        return u9.i_2.a;
    }
}
