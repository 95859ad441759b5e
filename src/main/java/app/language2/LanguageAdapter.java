/*
 * Shows LanguageItem rows with a name, an icon and a radio button, and tracks one checked
 * language. selectedIndex indexes the full languages list, while RecyclerView positions refer to
 * visibleItems, so binding compares items with equals rather than by index. The constructor
 * restores the choice by matching the app_preferences key selected_language against item codes,
 * ignoring case. LanguageSelectListener changes it on click.
 */
package app.language2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytatix.translation.voice.language.chat.interpreter.R;

import model.LanguageItem;

import java.util.ArrayList;
import java.util.List;

/** Holds the data and presents the language names. */
public final class LanguageAdapter extends RecyclerView.Adapter {

  /** Language list */
  public final List<LanguageItem> languages;

  /** Visible languages to user */
  public final ArrayList<LanguageItem> visibleItems;

  /** To register events */
  public final AdapterView.OnItemClickListener itemClickListener;

  /** Stores index of selected language */
  public int selectedIndex = -1;
  public final Context context;

  public LanguageAdapter(
      Context context,
      ArrayList languageList,
      AdapterView.OnItemClickListener itemSelectListener) {
    this.context = context;
    this.languages = languageList;
    // A separate copy, so changes to visibleItems leave languages untouched, and with it the index
    // held by selectedIndex.
    this.visibleItems = new ArrayList(languageList);
    this.itemClickListener = itemSelectListener;

    // Marking saved selected language as checked
    String selectedLanguage =
        context
            .getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
            .getString("selected_language", "");
    // A saved code that matches no item leaves selectedIndex at -1, so no row is checked. Only an
    // empty saved value picks index 0.
    if (!selectedLanguage.isEmpty()) {
      for (int i = 0; i < languageList.size(); i++) {
        if (((LanguageItem) languageList.get(i)).code.equalsIgnoreCase(selectedLanguage)) {
          selectedIndex = i;
          break;
        }
      }
    } else {
      selectedIndex = 0; // Defaulting to the first language
    }
  }

  @Override
  public int getItemCount() {
    return visibleItems.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
    View langView = LayoutInflater.from(context).inflate(R.layout.language_item, parent, false);
    LanguageViewHolder langViewHolder = new LanguageViewHolder(langView);
    langViewHolder.nameView = langView.findViewById(R.id.language_name);
    langViewHolder.iconView = langView.findViewById(R.id.language_icon);
    langViewHolder.checkButton = langView.findViewById(R.id.checkmark_icon);
    return langViewHolder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    // Get current language
    LanguageViewHolder langViewHolder = (LanguageViewHolder) viewHolder;
    LanguageItem languageItem = visibleItems.get(position);

    // Reset first because holders are recycled. A row last bound to a language with an empty code
    // would otherwise keep its hidden button and clear background.
    langViewHolder.checkButton.setVisibility(View.VISIBLE);
    langViewHolder.itemView.getBackground().setAlpha(255);

    langViewHolder.nameView.setText(languageItem.name);
    langViewHolder.iconView.setImageResource(languageItem.iconRes);

    // Hiding check mark if language has no code
    if (languageItem.code.isEmpty()) {
      langViewHolder.checkButton.setVisibility(View.GONE);
      langViewHolder.itemView.getBackground().setAlpha(0);
    }

    // if item was selected, set a checkmark beside it
    LanguageItem selectedLanguage = visibleItems.get(position);
    // An index of -1 gives null, which equals no item, so every button is unchecked.
    LanguageItem selectedLanguage1 =
        selectedIndex < 0 ? null : languages.get(selectedIndex);
    final boolean isSelectedItem = selectedLanguage.equals(selectedLanguage1);

    langViewHolder.checkButton.setChecked(isSelectedItem);

    // A fresh listener on each bind captures the position being bound now.
    langViewHolder.checkButton.setOnClickListener(
        new LanguageSelectListener(this, position, langViewHolder));
  }
}
