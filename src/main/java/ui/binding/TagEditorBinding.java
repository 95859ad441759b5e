/*
 * Holds the views of a tag editor screen, including the tag container, text field, ad views and
 * navigation buttons, all assigned once in the constructor.
 */
package ui.binding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import co.lujun.androidtagview.TagContainerLayout;

import com.quadevex.mainadsmodule.native_banner_ad.LargeNativeBannerAd;

public final class TagEditorBinding {
  public final CardView cvHeadername;

  public final ImageButton cv_next;

  public final FrameLayout fl_adplaceholder;

  public final ProgressBar progressBar;

  public final EditText autoCompleteTextView;

  public final LargeNativeBannerAd large_native_bn;

  public final TagContainerLayout tag_View;

  public final ImageButton cv_back;

  public final ImageButton cv_next1;

  /**
   * rootView is accepted but not stored, so the root layout cannot be reached from this object.
   * cvBack, cvNext and cvNext1 map to cv_back, cv_next and cv_next1, three separate ImageButtons.
   */
  public TagEditorBinding(LinearLayout rootView, CardView cvHeadername,
      ImageButton cvBack, LargeNativeBannerAd largeNativeBn,
      EditText autoCompleteTextView, FrameLayout flAdplaceholder,
      ImageButton cvNext, ProgressBar progressBar,
      ImageButton cvNext1, TagContainerLayout tagView) {
    this.cvHeadername = cvHeadername;
    this.cv_back = cvBack;
    this.large_native_bn = largeNativeBn;
    this.autoCompleteTextView = autoCompleteTextView;
    this.fl_adplaceholder = flAdplaceholder;
    this.cv_next = cvNext;
    this.progressBar = progressBar;
    this.cv_next1 = cvNext1;
    this.tag_View = tagView;
  }
}
