package app.language2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import n2.j1_2;

/**
 * Fields stay null until LanguageAdapter assigns them right after construction.
 */
public final class LanguageViewHolder extends j1_2 {
  /** To hold the language name */
  public TextView nameView;

  public ImageView iconView;

  public RadioButton checkButton;

  public LanguageViewHolder(View view) {
    super(view);
  }
}
