package app.language2;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadevex.libs.ads.nativeads.NativeAdView;
import com.sytatix.translation.voice.language.chat.interpreter.R;


/** Sets holder for history entries, displaying source and target languages and texts. */
public final class HistoryViewHolder extends RecyclerView.ViewHolder {
  /** Entry's source text */
  public TextView sourceText;

  /** Entry's target text */
  public TextView targetText;

  /** Entry's source language */
  public TextView sourceLanguageText;

  /** Entry's target language */
  public TextView targetLanguageText;

  /** Entry's date */
  public TextView dateText;

  /** Button to delete entry */
  public ImageView deleteIcon;

  /** Native ad view of the entry */
  public NativeAdView nativeAdView;

  /** Native ad view at the top of the entry */
  public NativeAdView topNativeAdView;

  /**
   * findViewById returns null for any id absent from itemView, so each field may be null.
   */
  public HistoryViewHolder(ViewGroup itemView) {
    super(itemView);

    try {
      sourceText = itemView.findViewById(R.id.source_text);
      targetText = itemView.findViewById(R.id.target_text);
      sourceLanguageText = itemView.findViewById(R.id.source_language_text);
      targetLanguageText = itemView.findViewById(R.id.target_language_text);
      // The date id comes from the ads library's R, not the app's.
      dateText = itemView.findViewById(com.quadevex.libs.ads.R.id.date);
      deleteIcon = itemView.findViewById(R.id.histroy_del);
      nativeAdView = itemView.findViewById(R.id.nativeAdView);
      topNativeAdView = itemView.findViewById(R.id.topNativeAdView);
    } catch (Exception exception) {
      exception.printStackTrace();
    }
  }
}
