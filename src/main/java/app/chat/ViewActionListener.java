/*
 * Click handler shared by three actions, chosen by the mode passed in and the types of the three
 * Object slots. Modes 0 and 1 toggle a chat bubble's collapsible text. They take a ChatFragment,
 * an arrow ImageView, the TextView and a divider View. They first close the bubble toggled last
 * when it is a different one and its divider is showing, then schedule an animation runnable after
 * 250 ms. Any other mode takes a CameraFragment, an ImageCapture, a ProcessCameraProvider and a
 * Preview. It builds a timestamped JPEG file, stores it on the fragment and starts a capture whose
 * result goes to a PhotoSavedCallback.
 */
package app.chat;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.camera.CameraFragment;
import androidx.core.content.ContextCompat;
import app.photo.PhotoSavedCallback;
import app.scan.CompositeCallback;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;

import java.io.File;

public final class ViewActionListener implements View.OnClickListener {
  public final int mode;
  public final Fragment fragment;
  public final Object firstView;
  public final Object secondView;
  public final Object thirdView;

  public ViewActionListener(Fragment fragment, Object first, Object second, Object third, int mode) {
    this.mode = mode;
    this.fragment = fragment;
    this.firstView = first;
    this.secondView = second;
    this.thirdView = third;
  }

  @Override
  public void onClick(View view) {
    switch (mode) {
      case 0:
        ChatFragment f = (ChatFragment) fragment;
        ImageView arrow = (ImageView) firstView;
        TextView textView = (TextView) secondView;
        View divider = (View) thirdView;

        // The old arrow is re-clicked only when it is a different view and the fragment's
        // dividerLine has non-zero height. That re-click runs its own listener before this one
        // continues.
        if (f.toggleArrow != null && arrow != f.toggleArrow && f.dividerLine != null && f.dividerLine.getHeight() != 0) {
          f.toggleArrow.callOnClick();
        }
        // Recording this arrow is what lets the next click on another bubble find and close this
        // one.
        f.toggleArrow = arrow;

        CompositeCallback.getInstance(f.getContext()).logEvent2("Arrow", null);

        int lineCount = textView.getLineCount();
        // A non-zero height counts as expanded. So an expanded view gets ChatCollapseRunnable with
        // its line count, and a zero-height view gets ChatLayoutAnimator mode 0.
        boolean isExpanded = textView.getHeight() != 0;

        if (isExpanded) {
          arrow.postDelayed(
                  new ChatCollapseRunnable(lineCount, divider, arrow, textView, f),
                  250L);
        } else {
          arrow.postDelayed(
                  new ChatLayoutAnimator(0, divider, arrow, textView, f),
                  250L);
        }
        break;

      case 1:
        ChatFragment f2 = (ChatFragment) fragment;
        ImageView arrow2 = (ImageView) firstView;
        TextView textView2 = (TextView) secondView;
        View divider2 = (View) thirdView;

        if (f2.toggleArrow != null && arrow2 != f2.toggleArrow && f2.dividerLine != null && f2.dividerLine.getHeight() != 0) {
          f2.toggleArrow.callOnClick();
        }

        CompositeCallback.getInstance(f2.getContext()).logEvent2("Arrow", null);
        f2.toggleArrow = arrow2;

        int lineCount2 = textView2.getLineCount();
        boolean isExpanded2 = textView2.getHeight() != 0;

        // Mode 1 uses ChatLayoutAnimator in both states, with mode 1 when expanded and mode 2 when
        // collapsed.
        if (isExpanded2) {
          arrow2.postDelayed(
                  new ChatLayoutAnimator(1, divider2, arrow2, textView2, f2),
                  250L);
        } else {
          arrow2.postDelayed(
                  new ChatLayoutAnimator(2, divider2, arrow2, textView2, f2),
                  250L);
        }
        break;

      default:
        // These casts assume the listener was built with a CameraFragment and camera objects;
        // other types throw ClassCastException.
        CameraFragment camera = (CameraFragment) fragment;
        ImageCapture imageCapture = (ImageCapture) firstView;
        ProcessCameraProvider cameraProvider = (ProcessCameraProvider) secondView;
        Preview camSelection = (Preview) thirdView;
        boolean torchEnabled = CameraFragment.torchEnabled; // static from CameraFragment

        CompositeCallback.getInstance(camera.getContext()).logEvent2("capture Image", null);
        // The capture icon is disabled before the capture is started.
        camera.binding.actionIcon.setEnabled(false);

        // The torch is turned on only when the static CameraFragment flag is set.
        if (torchEnabled) {
          camera.camera.getCameraControl().enableTorch(true);
        }

        // This is evaluated on every API level, though only API 30 and above use it. A null result
        // from getExternalFilesDir falls back to Pictures under the internal files dir.
        ContextWrapper hostWrapper = new ContextWrapper(camera.hostActivity);
        File picturesDir = hostWrapper.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (picturesDir == null) {
          picturesDir = new File(hostWrapper.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        String picturesPath = picturesDir.toString();
        File outFile;

        // On API 29 and below, the file goes under the first external files dir when storage is
        // mounted, else the internal files dir. Example: a time of 12345 gives
        // <dir>/Pictures/12345.jpg. Newer APIs use picturesPath + "/12345.jpg". Two captures in
        // the same millisecond get the same name.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
          Context ctx = camera.getContext();
          boolean mounted = "mounted".equals(Environment.getExternalStorageState());
          Context appCtx = ctx.getApplicationContext();

          File filesDir;
          if (mounted) {
            filesDir = ContextCompat.getExternalFilesDirs(appCtx, null)[0];
          } else {
            filesDir = appCtx.getFilesDir();
          }

          String storagePath = filesDir.getAbsolutePath();
          outFile = new File(storagePath + "/Pictures/" + System.currentTimeMillis() + ".jpg");
        } else {
          outFile = new File(picturesPath + "/" + System.currentTimeMillis() + ".jpg");
        }

        // Only the file target is set, so the capture is written to outFile.
        ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(outFile)
                .setMetadata(new ImageCapture.Metadata()).build();

        // The target file is stored on the fragment before the capture starts.
        camera.imageFile = outFile;

        PhotoSavedCallback callback = new PhotoSavedCallback(camera, cameraProvider, camSelection);
        // The capture is handled on the fragment's executor, and its outcome goes to a callback
        // holding the camera provider and preview.
        imageCapture.takePicture(
                outputOptions,
                camera.executor,
                callback
        );
        break;
    }
  }
}
