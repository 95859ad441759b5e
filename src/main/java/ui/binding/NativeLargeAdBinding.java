/*
 * Keeps two views from a larger screen: the native ad and the line container.
 */
package ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.quadevex.mainadsmodule.native_ad.NativeLargeAd;
import com.tortator.speakwidget.SpeakWidget;
import com.google.android.material.button.MaterialButton;

public final class NativeLargeAdBinding {
  public final NativeLargeAd native_ad;

  public final View lineContainer;

  /**
   * Of the twenty-one arguments, only native_ad and iv_line_container are stored, the latter as a
   * plain View. The rest, rootView included, are accepted and dropped, so nothing else on that
   * screen can be reached through this object.
   */
  public NativeLargeAdBinding(ScrollView rootView,
      AppCompatImageView iv_icon_circle, AppCompatImageView ivHeart,
      AppCompatImageView iv_icon_close, SpeakWidget ivSpeaker1,
      AppCompatImageView ivCopy, AppCompatImageView ivList,
      AppCompatImageView ivAddNote, SpeakWidget ivSpeaker,
      AppCompatImageView ivSpeakerImage, MaterialButton btnReplay,
      NativeLargeAd native_ad, LinearLayoutCompat llDetails,
      TextView tvTitle, AppCompatTextView tvTag, View iv_line_container,
      LinearLayoutCompat llTranslate, AppCompatTextView tvTranslationEng,
      ProgressBar progressBar, TextView tvTranslation, TextView btnSave) {
    this.native_ad = native_ad;
    this.lineContainer = iv_line_container;
  }
}
