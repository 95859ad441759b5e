/*
 * Handles the rotate and done buttons of CropFragment. Rotate turns the crop image. Done disables
 * the controls, stores the cropped bitmap in the static CropFragment.croppedBitmap, posts a
 * main-thread ViewTask and starts text recognition on that bitmap.
 */
package app.camera;

import android.os.Handler;
import android.os.Looper;
import android.view.View;


import errors.ExceptionReporter;
import app.listeners.ViewTask;
import app.scan.CompositeCallback;

/**
 * Mode 0 logs a rotate event and calls rotateImage(-90). Any other mode runs the done action.
 */
public final class CropActionListener implements View.OnClickListener {
    public final CropFragment fragment;
    public final int mode;

    public CropActionListener(CropFragment cropFragment, int mode) {
        this.mode = mode;
        this.fragment = cropFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                CompositeCallback.getInstance(this.fragment.getContext()).logEvent2("btn Rotate Crop", null);
                this.fragment.binding.cropImageView.rotateImage(-90);
                break;
            default:
                if (this.fragment.getActivity() != null) {
                    CompositeCallback.getInstance(this.fragment.getContext()).logEvent2("btn done Crop", null);
                    // Disabling rotate, done and the bottom bar first stops a second tap from
                    // starting another crop while recognition runs. Nothing here re-enables them,
                    // including when cropping throws.
                    this.fragment.binding.ivRotate.setEnabled(false);
                    this.fragment.binding.ivDone.setEnabled(false);
                    this.fragment.binding.bottomCrop.setEnabled(false);

                    try {
                        if (this.fragment.getActivity() != null) {
                            CropFragment.croppedBitmap = this.fragment.binding.cropImageView.getCroppedImage();
                            (new Handler(Looper.getMainLooper())).post(new ViewTask(this.fragment, 2));
                            // Recognition receives the bitmap directly. Because it is also held in
                            // a static field, ScanResultCallback can clear it later.
                            this.fragment.recognizeText(CropFragment.croppedBitmap);
                        }
                    } catch (Exception e) {
                        (new ExceptionReporter(com.mbridge.msdk.foundation.d.a.b_2.h(e, new StringBuilder("ignore ")))).printStackTrace();
                    }
                }
        }

    }
}
