package app.language2;

import android.view.View;

import n2.k0_2;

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
    // The old index is kept before it is overwritten, so both rows can be passed on.
    int n = languageAdapter.selectedIndex;

    // selectedIndex indexes languages, not visibleItems; indexOf gives -1 if absent.
    languageAdapter.selectedIndex = languageAdapter.languages.indexOf(languageAdapter.visibleItems.get(position));
    k0_2 observable = languageAdapter.a;
    observable.c(n, 1);
    observable.c(position, 1);
    // The listener gets the index in languages, not the visible position.
    languageAdapter.itemClickListener.onItemClick(/* parent= */ null, holder.a, languageAdapter.selectedIndex, 0L);
  }
}
