package app.photo;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;

import app.camera.CameraFragment;

/**
 * Result of the capture button (ViewActionListener): the saved picture opens in the scan screen;
 * on failure the capture button is enabled again. Called on the fragment's executor, so both
 * go to the main thread.
 */
public final class PhotoSavedCallback implements ImageCapture.OnImageSavedCallback {
    public final CameraFragment fragment;
    public final ProcessCameraProvider cameraProvider;
    public final Preview preview;

    public PhotoSavedCallback(CameraFragment fragment, ProcessCameraProvider cameraProvider, Preview preview) {
        this.fragment = fragment;
        this.cameraProvider = cameraProvider;
        this.preview = preview;
    }

    @Override
    public final void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
        new Handler(Looper.getMainLooper()).post(() -> fragment.showImageFragment(Uri.fromFile(fragment.imageFile)));
    }

    @Override
    public final void onError(ImageCaptureException exception) {
        exception.printStackTrace();
        new Handler(Looper.getMainLooper()).post(() -> fragment.binding.actionIcon.setEnabled(true));
    }
}
