/*
 * Holds the name, icon and radio button views of one language row. LanguageAdapter fills these
 * fields in onCreateViewHolder rather than in the constructor.
 */
package app.language2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
  /** To hold the language name */
  public TextView nameView;

  public ImageView iconView;

  public RadioButton checkButton;

  public LanguageViewHolder(View view) {
    super(view);
  }
}
