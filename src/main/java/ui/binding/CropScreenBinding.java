package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.quadevex.libs.ads.banner.BannerAdView;
import com.canhub.cropper.CropImageView;
import com.tortator.speakwidget.SpeakWidget;

public final class CropScreenBinding {
  /**
   * Neither constructor sets container, so it stays null until something assigns it.
   */
  public ViewGroup container;

  public final RelativeLayout rootView;

  public final RelativeLayout right;

  public final View progress;

  public final View hint;

  public final ViewGroup tip;

  public final ViewGroup indicator;

  public final View divider;

  public final View ivHeadername;

  public final View ivBack;

  public final View sideView;

  /**
   * In this constructor the fields hold row views. right holds the first row, divider and
   * ivBack hold its text and speaker, and tip and indicator hold the second and third rows.
   * Check the runtime type before casting.
   */
  public CropScreenBinding(LinearLayout layout, RelativeLayout rlMain, RelativeLayout firstRow,
      TextView firstText, SpeakWidget firstSpeaker, RelativeLayout secondRow,
      TextView secondText, SpeakWidget secondSpeaker, RelativeLayout thirdRow,
      TextView thirdText, SpeakWidget thirdSpeaker) {
    this.rootView = rlMain;
    this.right = firstRow;
    this.divider = firstText;
    this.ivBack = firstSpeaker;
    this.tip = secondRow;
    this.hint = secondText;
    this.sideView = secondSpeaker;
    this.indicator = thirdRow;
    this.ivHeadername = thirdText;
    this.progress = thirdSpeaker;
  }

  /**
   * Here the fields take the scan screen views: right the back button, tip and indicator the done
   * and rotate cards, divider the scan card, hint the CropImageView, sideView the crop icon.
   */
  public CropScreenBinding(RelativeLayout rlMain, BannerAdView bannerAdView,
      RelativeLayout rlHeader, CardView cvHeadername, CardView cvBack,
      CardView ivSave, CropImageView ivImgview, ImageView ivHeadername,
      ImageView ivBack, ImageView ivSave1,
      ProgressBar progressBar) {
    this.rootView = rlMain;
    this.right = rlHeader;
    this.tip = cvHeadername;
    this.indicator = cvBack;
    this.divider = ivSave;
    this.hint = ivImgview;
    this.ivHeadername = ivHeadername;
    this.ivBack = ivBack;
    this.sideView = ivSave1;
    this.progress = progressBar;
  }
}
