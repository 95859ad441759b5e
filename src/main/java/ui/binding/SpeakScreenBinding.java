package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.tortator.speakwidget.SpeakWidget;

/**
 * Holds the speak screen views exactly as passed, with no checks.
 */
public final class SpeakScreenBinding {
  public final ScrollView rootView;

  public final SpeakWidget mSpeakWidget;

  public final TextView firstText;

  public final ImageView ivIconCopy;

  public final ImageView ivIconAdd;

  public final ImageView ivIconList;

  public final CardView firstCard;

  public final CardView secondCard;

  public final CardView thirdCard;

  public final CardView fourthCard;

  public final TextView secondText;

  public final SpeakWidget secondSpeakWidget;

  public final ImageView image;

  public final RelativeLayout layout;

  public final TextView thirdText;

  public final TextView fourthText;

  public final SpeakWidget thirdSpeakWidget;

  public final View firstView;

  public final View secondView;

  public final SpeakWidget fourthSpeakWidget;

  public final TextView fifthText;

  public final TextView sixthText;

  /**
   * This is a long positional list with repeated types (TextView, SpeakWidget, CardView,
   * ImageView). A swapped pair of the same type compiles and quietly binds the wrong view, so keep
   * the argument order in step with every caller.
   */
  public SpeakScreenBinding(ScrollView rootView, SpeakWidget speakWidget, TextView firstText,
      ImageView iv_icon_copy, ImageView iv_icon_add, ImageView iv_icon_list,
      ImageView imageView, CardView firstCard, CardView secondCard, CardView thirdCard,
      CardView fourthCard, TextView secondText, SpeakWidget secondSpeakWidget, ImageView image,
      RelativeLayout layout, TextView thirdText, TextView fourthText,
      SpeakWidget thirdSpeakWidget, View firstView, View secondView,
      SpeakWidget fourthSpeakWidget, TextView fifthText, TextView sixthText) {
    this.rootView = rootView;
    // The first SpeakWidget argument goes to mSpeakWidget, and the other three fill second, third
    // and fourth in that order.
    this.mSpeakWidget = speakWidget;
    this.firstText = firstText;
    this.ivIconCopy = iv_icon_copy;
    this.ivIconAdd = iv_icon_add;
    this.ivIconList = iv_icon_list;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.fourthCard = fourthCard;
    this.secondText = secondText;
    this.secondSpeakWidget = secondSpeakWidget;
    this.image = image;
    this.layout = layout;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.thirdSpeakWidget = thirdSpeakWidget;
    this.firstView = firstView;
    this.secondView = secondView;
    this.fourthSpeakWidget = fourthSpeakWidget;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
  }
}
