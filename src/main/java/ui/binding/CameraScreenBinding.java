package ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;

/**
 * Each argument is stored in the field of the same name, with no checks.
 */
public final class CameraScreenBinding {
  public final RelativeLayout rootView;

  public final ImageView ivCapture;

  public final TextView tvTitle;

  public final TextView tvSubTitle;

  public final ImageView ivImageList;

  public final ImageView ivCloseRight;

  public final ImageView ivClose;

  public final RelativeLayout rvSettings;

  public final ImageView ivFlashMode;

  public final PreviewView viewFinder;

  public final ImageView ivSwitch;

  /**
   * Six ImageView and two RelativeLayout parameters share one positional list. Swapping two of the
   * same type compiles without error and binds the wrong view.
   */
  public CameraScreenBinding(RelativeLayout rootView, ImageView ivCapture,
      TextView tvTitle, TextView tvSubTitle, ImageView ivImageList,
      ImageView ivCloseRight, ImageView ivClose,
      RelativeLayout rvSettings, ImageView ivFlashMode,
      PreviewView viewFinder, ImageView ivSwitch) {
    this.rootView = rootView;
    this.ivCapture = ivCapture;
    this.tvTitle = tvTitle;
    this.tvSubTitle = tvSubTitle;
    this.ivImageList = ivImageList;
    this.ivCloseRight = ivCloseRight;
    this.ivClose = ivClose;
    this.rvSettings = rvSettings;
    this.ivFlashMode = ivFlashMode;
    this.viewFinder = viewFinder;
    this.ivSwitch = ivSwitch;
  }
}
