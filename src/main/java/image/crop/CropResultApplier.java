/*
 * Coroutine step that applies a finished image load to a CropImageView. The load arrives in a
 * CropSegment used as a record: prev holds the error, next the bitmap and data the URI, while
 * limit, pos, shared and owner carry values copied to the view. When the scope check passes and
 * the view is still referenced, it sets the image and then informs the CropImageActivity listener.
 * Otherwise the bitmap is recycled, since nothing else will display it.
 */
package image.crop;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import image.crop.h0_2;
import image.crop.x_2;

import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;

public final class CropResultApplier extends z9.g_2 implements ea.p_2
{
    /**
     * The scope object given to create; it is tested before the view is touched.
     */
    public Object scope;
    public final CropImageLoader task;
    public final CropSegment result;

    public CropResultApplier(CropImageLoader cropImageLoader, CropSegment cropSegment, x9.e_2 continuation)
    {
        super(2, continuation);
        task = cropImageLoader;
        result = cropSegment;
    }

    @Override
    public final x9.e_2 create(Object obj, x9.e_2 continuation)
    {
        // Each invocation gets a fresh instance carrying the same loader and result.
        CropResultApplier cropResultApplier = new CropResultApplier(task, result, continuation);
        cropResultApplier.scope = obj;
        return cropResultApplier;
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        return ((CropResultApplier)create((oa.x_2)obj, (x9.e_2)obj1)).invokeSuspend(u9.i_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        jb.a_2.n(obj);
        boolean active = a0.e_2.C((oa.x_2)scope);
        CropSegment segment = result;
        boolean handled = false;
        if (active)
        {
            CropImageView view = (CropImageView)task.viewRef.get();
            if (view != null)
            {
                Intrinsics.checkNotNullParameter(segment, "result");
                view.K = null;
                view.h();
                Exception error = (Exception)segment.prev;
                Object data = segment.data;
                // The image is set only when the load had no error, but the listener is informed
                // in both cases.
                if (error == null)
                {
                    // limit is stored as view.j and also passed to f as the degrees argument.
                    int degrees = view.j = segment.limit;
                    view.l = segment.shared;
                    view.m = segment.owner;
                    view.f((Bitmap)segment.next, 0, (Uri)data, segment.pos, degrees);
                }
                h0_2 listener = view.A;
                if (listener != null)
                {
                    Uri uri = (Uri)data;
                    Exception loadError = (Exception)segment.prev;
                    // The listener is cast to CropImageActivity, so any other listener type fails
                    // here.
                    CropImageActivity activity = (CropImageActivity)listener;
                    Intrinsics.checkNotNullParameter(uri, "uri");
                    // On success the options' crop rect is applied when set, the rotation only
                    // when above 0, and i is called when L0 is true.
                    if (loadError == null)
                    {
                        x_2 options = activity.b;
                        // Reading the options before they are initialised throws here, and the
                        // same holds for the two reads below.
                        if (options == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("cropImageOptions");
                            throw null;
                        }
                        Rect rect = options.T;
                        if (rect != null)
                        {
                            CropImageView cropImageView = activity.c;
                            if (cropImageView != null)
                            {
                                cropImageView.setCropRect(rect);
                            }
                        }
                        x_2 rotationOptions = activity.b;
                        if (rotationOptions == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("cropImageOptions");
                            throw null;
                        }
                        int rotation = rotationOptions.U;
                        if (rotation > 0)
                        {
                            CropImageView cropImageView = activity.c;
                            if (cropImageView != null)
                            {
                                cropImageView.setRotatedDegrees(rotation);
                            }
                        }
                        x_2 cropOptions = activity.b;
                        if (cropOptions == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("cropImageOptions");
                            throw null;
                        }
                        if (cropOptions.L0)
                        {
                            activity.i();
                        }
                    } else
                    {
                        // A failed load goes to k with a null URI, the error and 1 as the third
                        // argument.
                        activity.k(null, loadError, 1);
                    }
                }
                // handled is set once the view was reached, even when it has no listener.
                handled = true;
            }
        }
        if (!handled)
        {
            // When the scope is inactive or the view is gone, the bitmap is recycled.
            Bitmap bitmap = (Bitmap)segment.next;
            if (bitmap != null)
            {
                bitmap.recycle();
            }
        }
        return u9.i_2.a;
    }
}
