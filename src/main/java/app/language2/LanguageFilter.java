/*
 * Filters LanguageListAdapter's allLanguages by a case-insensitive substring of each language
 * name. It hands the result to the adapter, which then shows filteredLanguages and redraws. A null
 * or empty constraint returns the allLanguages list itself rather than a copy.
 */
package app.language2;

import android.widget.Filter;

import com.drariza.languages.json_model.AllLanguages;

import java.util.ArrayList;
import java.util.List;

/** Filters language list based on user input in the search box. */
public final class LanguageFilter extends Filter {

  public final LanguageListAdapter owner;

  public LanguageFilter(LanguageListAdapter ownerCls) {
    this.owner = ownerCls;
  }

  @Override
  public FilterResults performFiltering(CharSequence constraint) {
    FilterResults results = new FilterResults();
    LanguageListAdapter customAdapter = this.owner;
    if (constraint == null || constraint.length() == 0) {
      // No constraint, return the entire list
      results.count = customAdapter.allLanguages.size();
      results.values = customAdapter.allLanguages;
    } else {
      // Filter the list based on the constraint
      ArrayList<AllLanguages> filteredList = new ArrayList<>();

      String constraintString = constraint.toString().toLowerCase();
      for (AllLanguages language : (List<AllLanguages>) customAdapter.allLanguages) {
        // For example, the constraint "AN" becomes "an" and matches both "Spanish" and "German".
        if (language.getLangName().toLowerCase().contains(constraintString)) {
          filteredList.add(language);
        }

        results.count = filteredList.size();
        results.values = filteredList;
      }
    }

    return results;
  }

  @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
    // Replaces the adapter's list reference as a whole. allLanguages is left unchanged, so
    // clearing the search restores every language.
    List<AllLanguages> filteredList = (List<AllLanguages>) results.values;
    LanguageListAdapter customAdapter = this.owner;
    customAdapter.filteredLanguages = filteredList;
    customAdapter.notifyDataSetChanged();
  }
}
