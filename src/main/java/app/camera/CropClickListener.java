/*
 * Handles clicks on the Crop activity's buttons, with the action chosen by mode: finish with a
 * result, toggle the crop overlay, or rotate the image.
 */
package app.camera;

import android.content.Intent;
import android.view.View;

import com.sytatix.translation.voice.language.chat.interpreter.ui.main.fragments.camera.Crop;

import app.scan.CompositeCallback;

/**
 * Modes 0, and any value other than 1 or 2, end the crop screen with result code 1002 and a fade.
 * Mode 1 toggles the crop overlay. Mode 2 calls rotateImage(-90).
 */
public final class CropClickListener implements View.OnClickListener {
    public final Crop crop;
    public final int mode;

    public CropClickListener(Crop crop, int mode) {
        this.mode = mode;
        this.crop = crop;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                CompositeCallback.getInstance(crop).logEvent2("btn Scan Crop crop screen", null);
                // The returned bitmap is not stored; the caller receives only result code 1002
                // with an empty Intent. Unlike the default branch, any exception here propagates
                // out of onClick.
                crop.cropImageView.getCroppedImage();
                crop.setResult(1002, new Intent());
                crop.finish();
                crop.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            case 1:
                // With no selected image the click does nothing. updateCropOverlayState receives
                // the inverse of the new overlay visibility, so it gets true when the overlay has
                // just been hidden.
                if (crop.selectedImage != null) {
                    if (crop.cropImageView.isShowCropOverlay()) {
                        crop.cropImageView.setShowCropOverlay(false);
                        crop.updateCropOverlayState(true);
                    } else {
                        crop.cropImageView.setShowCropOverlay(true);
                        crop.updateCropOverlayState(false);
                    }
                }
                break;
            case 2:
                crop.cropImageView.rotateImage(-90);
                break;
            default:
                // Same exit as mode 0 but without the log event. Any failure is printed and
                // swallowed, and the screen stays open.
                try {
                    crop.cropImageView.getCroppedImage();
                    crop.setResult(1002, new Intent());
                    crop.finish();
                    crop.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }

    }
}
