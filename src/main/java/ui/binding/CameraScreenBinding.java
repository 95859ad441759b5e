/*
 * Holds the views of a camera screen, each assigned once in the constructor with no null checks.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;

public final class CameraScreenBinding {
  public final RelativeLayout root;

  public final ImageView shutter;

  public final TextView title;

  public final TextView subtitle;

  public final ImageView actionIcon;

  public final ImageView closeIcon;

  public final ImageView backIcon;

  public final RelativeLayout footer;

  public final ImageView flashIcon;

  public final PreviewView previewView;

  public final ImageView switchIcon;

  /**
   * Parameter names differ from the field names. ivCapture becomes shutter, ivImageList
   * actionIcon, ivCloseRight closeIcon, ivClose backIcon, rvSettings footer, viewFinder
   * previewView and ivSwitch switchIcon, so callers must match arguments by position.
   */
  public CameraScreenBinding(RelativeLayout rootView, ImageView ivCapture,
      TextView tvTitle, TextView tvSubTitle, ImageView ivImageList,
      ImageView ivCloseRight, ImageView ivClose,
      RelativeLayout rvSettings, ImageView ivFlashMode,
      PreviewView viewFinder, ImageView ivSwitch) {
    this.root = rootView;
    this.shutter = ivCapture;
    this.title = tvTitle;
    this.subtitle = tvSubTitle;
    this.actionIcon = ivImageList;
    this.closeIcon = ivCloseRight;
    this.backIcon = ivClose;
    this.footer = rvSettings;
    this.flashIcon = ivFlashMode;
    this.previewView = viewFinder;
    this.switchIcon = ivSwitch;
  }
}
