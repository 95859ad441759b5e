/*
 * Fills one inflated history row. It reads the TextRecord at its position from the adapter's items
 * and copies the source text, target text, both languages and the date into a HistoryViewHolder
 * wrapped around the view. It then attaches the delete and reopen listeners and adds the view to
 * the container.
 */
package inflate;

import android.view.View;
import android.view.ViewGroup;

import app.language2.HistoryAdapter;
import app.language2.HistoryDeleteListener;
import app.language2.HistoryItemClickListener;
import app.language2.HistoryViewHolder;

import com.sytatix.translation.voice.language.chat.interpreter.backend.TextRecord;

/**
 * Receives the inflated history_layout_row for one position, fills it from the adapter's
 * TextRecord, wires the delete and reopen taps, and puts it into the row's container.
 */
public final class RowInflateCallback {
    /**
     * Must be a valid index into adapter.items when the callback runs, or the get throws.
     */
    public final int position;
    public final HistoryAdapter adapter;
    public final ViewGroup container;

    public RowInflateCallback(int position, HistoryAdapter adapter, ViewGroup container) {
        this.position = position;
        this.adapter = adapter;
        this.container = container;
    }

    public final void onInflateFinished(View view, int resid, ViewGroup parent) {
        HistoryViewHolder holder = new HistoryViewHolder((ViewGroup) view);
        TextRecord record = (TextRecord) this.adapter.items.get(this.position);
        holder.sourceText.setText(record.sourceText);
        holder.targetText.setText(record.targetText);
        holder.sourceLanguageText.setText(record.sourceLanguage);
        holder.targetLanguageText.setText(record.targetLanguage);
        holder.dateText.setText(record.date);
        // Both listeners capture the position at inflation time, not the row's later place in the
        // list.
        holder.deleteIcon.setOnClickListener(new HistoryDeleteListener(this.adapter, this.position));
        view.setOnClickListener(new HistoryItemClickListener(this.adapter, this.position, record, holder));
        this.container.addView(view);
    }
}
