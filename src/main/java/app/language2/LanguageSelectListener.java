/*
 * Moves the single selection to the tapped row. It saves the old selectedIndex and stores the
 * full-list index of the tapped visible item. It redraws the old row's visible position and the
 * tapped position. It then reports the new selectedIndex to the item click listener with a null
 * parent.
 */
package app.language2;

import android.view.View;


/** Handles the UI and logic when a button is clicked. */
public final class LanguageSelectListener implements View.OnClickListener {

  public final LanguageAdapter adapter;

  public final int position;

  public final LanguageViewHolder holder;

  public LanguageSelectListener(
      LanguageAdapter runnable, int recyclerViewId, LanguageViewHolder numberPicker) {
    adapter = runnable;
    position = recyclerViewId;
    holder = numberPicker;
  }

  @Override
  public final void onClick(View value) {
    LanguageAdapter languageAdapter = adapter;
    int n = languageAdapter.selectedIndex;

    languageAdapter.selectedIndex = languageAdapter.languages.indexOf(languageAdapter.visibleItems.get(position));
    // A previous item that is not visible, or no previous selection, yields position -1.
    languageAdapter.notifyItemRangeChanged(n >= 0 ? languageAdapter.visibleItems.indexOf(languageAdapter.languages.get(n)) : -1, 1);
    languageAdapter.notifyItemRangeChanged(position, 1);
    languageAdapter.itemClickListener.onItemClick(/* parent= */ null, holder.itemView, languageAdapter.selectedIndex, 0L);
  }
}
