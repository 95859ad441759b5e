/*
 * Runs deferred work for CameraFragment on the main thread, with mode picking the job. onResume
 * posts mode 0, onCreateView posts mode 1, and disableControlsTemporarily posts mode 2, which
 * takes the default branch. Each run acts on the fragment's fields as they are when it executes,
 * not as they were when it was posted.
 */
package app.camera;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.scan.TextScanner;

// 0: start the camera once permissions are granted, 1: show the text recognized in a cropped bitmap, other: re-enable the controls
public final class CameraTask implements Runnable {
    public final int mode;
    public final CameraFragment fragment;

    public CameraTask(CameraFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int i = this.mode;
        CameraFragment fragment = this.fragment;
        switch (i) {
            case 0:
                Context context = fragment.getContext();
                try {
                    // If any required permission is missing, nothing is bound and the task just
                    // ends.
                    int checkSelfPermission = ContextCompat.checkSelfPermission(context, "android.permission.CAMERA");
                    int checkSelfPermission2 = ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE");
                    // From API 29 only CAMERA is required, matching the permissions field; below
                    // that WRITE_EXTERNAL_STORAGE must also be granted.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if (checkSelfPermission == PackageManager.PERMISSION_GRANTED) {
                            // initCamera returns before any bind happens, so the tracker enabled
                            // next is the one from an earlier bind, or none on the first run.
                            fragment.initCamera();
                            OrientationTracker orientationTracker = fragment.orientationListener;
                            if (orientationTracker != null) {
                                orientationTracker.enable();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    if (checkSelfPermission == PackageManager.PERMISSION_GRANTED && checkSelfPermission2 == PackageManager.PERMISSION_GRANTED) {
                        fragment.initCamera();
                        OrientationTracker orientationTracker2 = fragment.orientationListener;
                        if (orientationTracker2 != null) {
                            orientationTracker2.enable();
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // Prefers CropFragment's bitmap and falls back to ScanFragment's. recognizeText is
            // called on this thread before the TranslationBottomSheet is shown as a child dialog.
            case 1:
                fragment.getClass();
                Bitmap bitmap = CropFragment.croppedBitmap;
                if (bitmap == null) {
                    Bitmap bitmap2 = ScanFragment.croppedBitmap;
                    if (bitmap2 != null) {
                        try {
                            TextScanner textScanner = fragment.ocrHelper;
                            FragmentActivity activity = fragment.hostActivity;
                            textScanner.getClass();
                            new TranslationBottomSheet(TextScanner.recognizeText(activity, bitmap2)).show(fragment.getChildFragmentManager(), "permission_dialog");
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                } else {
                    try {
                        TextScanner textScanner2 = fragment.ocrHelper;
                        FragmentActivity activity2 = fragment.hostActivity;
                        textScanner2.getClass();
                        new TranslationBottomSheet(TextScanner.recognizeText(activity2, bitmap)).show(fragment.getChildFragmentManager(), "permission_dialog");
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                }
                // Only the CropFragment slot is cleared, whichever bitmap was used;
                // ScanFragment.croppedBitmap keeps its value.
                CropFragment.croppedBitmap = null;
                return;
            default:
                // Re-enables the same seven controls that disableControlsTemporarily turned off.
                fragment.binding.flashIcon.setEnabled(true);
                fragment.binding.backIcon.setEnabled(true);
                fragment.binding.shutter.setEnabled(true);
                fragment.binding.switchIcon.setEnabled(true);
                fragment.binding.closeIcon.setEnabled(true);
                fragment.binding.title.setEnabled(true);
                fragment.binding.subtitle.setEnabled(true);
                return;
        }
    }
}
