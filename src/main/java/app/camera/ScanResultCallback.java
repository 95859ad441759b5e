/*
 * Runnable that closes a scanning dialog and restores a scan screen, with behaviour chosen by
 * kind. Kind 0 treats fragment as a CropFragment and any other value treats it as a ScanFragment.
 * A fragment of the other type throws ClassCastException.
 */
package app.camera;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.actions.MainThreadAction;
import app.scan.CompositeCallback;
import app.scan.ShareHelper;
import com.google.android.material.snackbar.Snackbar;

public final class ScanResultCallback extends ShareHelper {
    public final Fragment fragment;
    public final int kind;

    public ScanResultCallback(Fragment fragment, int mode) {
        this.kind = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CropFragment cropFragment = (CropFragment) this.fragment;
                // The event is logged only when a showing dialog is actually dismissed, but
                // MainThreadAction 5 is posted either way.
                if (cropFragment.progressDialog != null && cropFragment.progressDialog.isShowing()) {
                    cropFragment.progressDialog.dismiss();
                    CompositeCallback.getInstance(cropFragment.getContext()).logEvent2("scanning Dialog close", null);
                }

                (new Handler(Looper.getMainLooper())).post(new MainThreadAction(5));
                break;
            default:
                ScanFragment scanFragment = (ScanFragment) this.fragment;
                // Skipped entirely when the fragment has no context, since the view updates and
                // the toast fallback need an attached fragment.
                if (scanFragment.getContext() != null) {
                    if (scanFragment.progressDialog != null && scanFragment.progressDialog.isShowing()) {
                        scanFragment.progressDialog.dismiss();
                    }

                    // Clears the shared cropped bitmaps of both fragments so a later scan cannot
                    // pick up a stale image. It then hides the progress bar and re-enables the
                    // right and side controls.
                    ScanFragment.croppedBitmap = null;
                    CropFragment.croppedBitmap = null;
                    ((ProgressBar) scanFragment.binding.progress).setVisibility(View.GONE);
                    scanFragment.binding.right.setEnabled(true);
                    ((ImageView) scanFragment.binding.sideView).setEnabled(true);

                    try {
                        // Snackbar.make throws when it finds no suitable parent view; the toast
                        // then shows the message instead.
                        Snackbar.make(((ScanFragment) this.fragment).binding.rootView, "Sorry! Text not found.", Snackbar.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Toast.makeText(scanFragment.getContext(), "Sorry! Text is not found", Toast.LENGTH_SHORT).show();
                    }
                }
        }

    }
}
