/*
 * One click handler for four ScanFragment controls, with the behaviour picked by action. Action 0
 * crops and runs recognition on a background thread, 1 opens CropFragment and 2 rotates. Any other
 * value stores the cropped image in ScanFragment.croppedBitmap. Each branch also logs a named
 * event through CompositeCallback.
 */
package app.camera;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.canhub.cropper.CropImageView;
import com.sytatix.translation.voice.language.chat.interpreter.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.scan.CompositeCallback;

public final class ScanClickListener implements View.OnClickListener {
    public final ScanFragment fragment;
    /**
     * Set by ScanFragment.onCreateView to 0, 1, 2 or 3, one value for each of its four clickable
     * views.
     */
    public final int action;

    public ScanClickListener(ScanFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        ScanFragment f = fragment;

        switch(action) {
            case 0: // cardScan
                CompositeCallback.getInstance(f.getContext()).logEvent2("btn Scan fragment", null);
                // Disables these two controls and shows progress before work starts, so further
                // taps on them do not start more work while recognition runs.
                f.binding.right.setEnabled(false);
                ((ImageView)f.binding.sideView).setEnabled(false);
                ((ProgressBar)f.binding.progress).setVisibility(View.VISIBLE);

                // Cropping stays on the main thread because it reads the view's crop window; only
                // recognition moves off it.
                Bitmap bitmapCropped = ((CropImageView)f.binding.hint).getCroppedImage();
                // A new single-thread executor is made for each tap; shutdown right after execute
                // lets the queued ScanTask finish and then ends the thread.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new ScanTask(f,bitmapCropped));
                executor.shutdown();

                break;
            case 1: // ivStartCrop
                CompositeCallback.getInstance(f.getContext()).logEvent2("Start Crop", null);
                try {
                    FragmentManager fm = f.getParentFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();
                    Uri uri = ScanFragment.imageUri;
                    CropFragment cropFragment = new CropFragment();
                    // The URI travels through CropFragment's static field, which its onCreateView
                    // reads; the new instance carries no arguments.
                    CropFragment.imageUri = uri;
                    ft.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, 0, 0);
                    ft.replace(R.id.fragmentHost, cropFragment, CropFragment.class.getName());
                    // On the back stack, so back returns to ScanFragment; commitAllowingStateLoss
                    // lets the commit go through even after the activity has saved its state.
                    ft.addToBackStack(CropFragment.class.getName());
                    ft.commitAllowingStateLoss();
                } catch (Exception e) {
                }
           
                break;

            case 2: // ivRotate
                ((CropImageView)f.binding.hint).rotateImage(-90);
                CompositeCallback.getInstance(f.getContext()).logEvent2("Rotate image in crop", null);

                break;
            // Reached for action 3 and any other value not listed above.
            default: // ivDone
                CompositeCallback.getInstance(f.getContext()).logEvent2("done Crop", null);
                try {
                    ScanFragment.croppedBitmap = ((CropImageView)f.binding.hint).getCroppedImage();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
