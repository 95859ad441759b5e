/*
 * Handles a tap on a history row. It packs the record's source and target texts and languages into
 * an Intent and logs a History_item_click event. It then ends the host activity with result code
 * 3000, carrying those extras.
 */
package app.language2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.scan.CompositeCallback;

import callbacks.HistoryFragmentRef;

import com.sytatix.translation.voice.language.chat.interpreter.backend.TextRecord;
import com.sytatix.translation.voice.language.chat.interpreter.ui.main.fragments.history.HistoryFragment;

/** Returns the tapped history entry to the calling activity. */
public final class HistoryItemClickListener implements View.OnClickListener {

  public final HistoryAdapter adapter;

  public final TextRecord entry;

  public final HistoryViewHolder holder;

  public HistoryItemClickListener(
      HistoryAdapter requiredActivity, int index, TextRecord record, HistoryViewHolder holder) {
    this.adapter = requiredActivity;
    this.entry = record;
    this.holder = holder;
  }

  @Override
  public final void onClick(View value) {
    HistoryFragmentRef historyFragmentRef = adapter.host;

    TextRecord record = entry;
    String status = String.valueOf(record.id);
    String source = record.sourceText;
    String target = record.targetText;

    String sourceLang = record.sourceLanguage;

    String targetLang = record.targetLanguage;

    View selectedView = holder.itemView;

    // The host reference is unwrapped twice, host.target and then its target, to reach the
    // HistoryFragment. If either object is of another type, a ClassCastException leaves onClick.
    HistoryFragmentRef fragmentRef = (HistoryFragmentRef) historyFragmentRef.target;
    HistoryFragment historyFragment = (HistoryFragment) fragmentRef.target;
    CompositeCallback.getInstance(historyFragment.getContext()).logEvent2(
        "History_item_click", null);
    Bundle bundle = new Bundle();
    bundle.putString("source", source);
    bundle.putString("target", target);
    bundle.putString("source_lang", sourceLang);
    bundle.putString("target_lang", targetLang);
    Intent intent = new Intent();
    intent.putExtras(bundle);
    // setResult comes before finish, so the result goes out with the closing activity. The record
    // id is not among the extras.
    historyFragment.hostActivity.setResult(3000, intent);
    historyFragment.hostActivity.finish();
  }
}
