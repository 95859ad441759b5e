package app.camera;

import android.view.View;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;

import app.translate.ui.TranslatorFragment;

import translation.TranslationResult;

/**
 * The app's posted runnables under one name, picked by kind. Kind 28: after a translator result,
 * show the detected source language (when the source is Auto Detect) and save the translation to
 * history. Kind 25: bind the camera once its provider future is done. Kinds 26 (crop screen) and 27
 * (scan screen): close the scanning progress and show the recognised text in the translation sheet.
 */
public final class PostedTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public PostedTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 25:
                try {
                    ((CameraFragment) this.first).bindCamera((ProcessCameraProvider) ((ListenableFuture) this.second).get());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 26:
            case 27: {
                ScanResultCallback callback = (ScanResultCallback) this.first;
                if (callback.fragment.getContext() == null) {
                    return;
                }
                if (this.kind == 27) {
                    ScanFragment scanFragment = (ScanFragment) callback.fragment;
                    scanFragment.binding.progress.setVisibility(View.GONE);
                    scanFragment.progressDialog.dismiss();
                    scanFragment.binding.right.setEnabled(true);
                    scanFragment.binding.sideView.setEnabled(true);
                } else if (((CropFragment) callback.fragment).progressDialog != null) {
                    ((CropFragment) callback.fragment).progressDialog.dismiss();
                }
                new TranslationBottomSheet((String) this.second).show(callback.fragment.getChildFragmentManager(), "permission_dialog");
                return;
            }
            case 28:
                ((TranslatorFragment) this.first).onTranslated((TranslationResult) this.second);
                return;
            default:
                return;
        }
    }
}
