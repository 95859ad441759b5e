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

  public final RelativeLayout rl_main;

  public final RelativeLayout rl_header;

  public final View progress_Bar;

  public final View iv_imgview;

  public final ViewGroup cvHeadername;

  public final ViewGroup cvBack;

  public final View ivSave;

  public final View ivHeadername;

  public final View ivBack;

  public final View ivSave1;

  /**
   * In this constructor the fields hold row views. rl_header holds the first row, ivSave and
   * ivBack hold its text and speaker, and cvHeadername and cvBack hold the second and third rows.
   * Check the runtime type before casting.
   */
  public CropScreenBinding(LinearLayout layout, RelativeLayout rlMain, RelativeLayout firstRow,
      TextView firstText, SpeakWidget firstSpeaker, RelativeLayout secondRow,
      TextView secondText, SpeakWidget secondSpeaker, RelativeLayout thirdRow,
      TextView thirdText, SpeakWidget thirdSpeaker) {
    this.rl_main = rlMain;
    this.rl_header = firstRow;
    this.ivSave = firstText;
    this.ivBack = firstSpeaker;
    this.cvHeadername = secondRow;
    this.iv_imgview = secondText;
    this.ivSave1 = secondSpeaker;
    this.cvBack = thirdRow;
    this.ivHeadername = thirdText;
    this.progress_Bar = thirdSpeaker;
  }

  /**
   * Here each field takes the crop screen view of the same name, and iv_imgview gets the
   * CropImageView.
   */
  public CropScreenBinding(RelativeLayout rlMain, BannerAdView bannerAdView,
      RelativeLayout rlHeader, CardView cvHeadername, CardView cvBack,
      CardView ivSave, CropImageView ivImgview, ImageView ivHeadername,
      ImageView ivBack, ImageView ivSave1,
      ProgressBar progressBar) {
    this.rl_main = rlMain;
    this.rl_header = rlHeader;
    this.cvHeadername = cvHeadername;
    this.cvBack = cvBack;
    this.ivSave = ivSave;
    this.iv_imgview = ivImgview;
    this.ivHeadername = ivHeadername;
    this.ivBack = ivBack;
    this.ivSave1 = ivSave1;
    this.progress_Bar = progressBar;
  }
}
