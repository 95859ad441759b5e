package app.language2;

import android.view.View;

import callbacks.HistoryFragmentRef;

import com.sytatix.translation.voice.language.chat.interpreter.backend.TextRecord;

/** Asks the host to delete a history entry when clicked. */
public final class HistoryDeleteListener implements View.OnClickListener {

  public final HistoryAdapter adapter;

  public final int position;

  /**
   * The position is fixed when the listener is made, so it goes stale if items shift before a
   * click.
   */
  public HistoryDeleteListener(HistoryAdapter historyAdapter, int index) {
    this.adapter = historyAdapter;
    this.position = index;
  }

  @Override
  public final void onClick(View value) {
    int n = position;
    HistoryAdapter historyAdapter = this.adapter;
    // An out-of-range position or any failure in deleteEntry is only logged, and the click then
    // does nothing more. The row id goes to deleteEntry as a string.
    try {
      HistoryFragmentRef source = historyAdapter.host;
      int id = ((TextRecord) historyAdapter.items.get(n)).id;
      source.deleteEntry(n, String.valueOf(id));
    } catch (Exception exception) {
      exception.printStackTrace();
    }
  }
}
