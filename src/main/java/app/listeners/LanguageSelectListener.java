/*
 * One item-click listener serves three language pickers, chosen by screenKind: 0 for
 * NewLanguagesActivity, 1 for SelectAppLanguageActivity, and any other value for
 * TranslatedLangSelectionActivity. The pickers of kinds 0 and other hide the keyboard, put the
 * chosen language into a result Intent under "lang_name", set result code 1000 for the "from"
 * direction or 1001 for "to", and finish. Kind 0 also logs a "language_selection" event. Kind 1
 * only records the selected language code on its activity and stays open.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Toast;

import app.scan.CompositeCallback;
import app.language2.LanguageAdapter;
import app.tasks.ActionTarget;
import com.drariza.languages.json_model.AllLanguages;
import com.sytatix.translation.voice.language.chat.interpreter.NewLanguagesActivity;
import com.sytatix.translation.voice.language.chat.interpreter.SelectAppLanguageActivity;
import com.sytatix.translation.voice.language.chat.interpreter.TranslatedLangSelectionActivity;

import model.LanguageEntry;
import model.LanguageItem;
import app.model.LanguageName;

public final class LanguageSelectListener implements AdapterView.OnItemClickListener {
    /**
     * Picks the switch branch, and with it the type that host is cast to, so the two must match or
     * the cast throws ClassCastException.
     */
    public final int screenKind;
    public final ActionTarget host;

    public LanguageSelectListener(ActionTarget host, int screenKind) {
        this.screenKind = screenKind;
        this.host = host;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int index, long row) {
        // Used only by kind 1 (selected) and by the default branch (v); both start null so an
        // unmatched click can be detected.
        LanguageItem selected = null;
        LanguageName v = null;

        switch (this.screenKind) {
            case 0: {
                NewLanguagesActivity activity = (NewLanguagesActivity) this.host;

                // The item is read from the list view at the clicked position, so it matches what
                // is shown even when the list is filtered.
                AllLanguages model = (AllLanguages) activity.binding.languageList.getItemAtPosition(index);
                if (model.getLangName() != null) {
                    // Both Urdu and both Chinese variants keep their full name; other names drop the part in brackets
                    if (!model.getLangName().equals("Urdu (\u0627\u0631\u062f\u0648 \u067e\u0627\u06a9\u0633\u062a\u0627\u0646)")
                            && !model.getLangName().equals("Urdu (\u0627\u0631\u062f\u0648 \u0628\u06be\u0627\u0631\u062a)")
                            && !model.getLangName().startsWith("Chinese (")) {
                        // The text before the first "(" is kept, including the space before it, so
                        // "Spanish (Español)" becomes "Spanish ".
                        String shortName = model.getLangName().split("\\(")[0];
                        // This changes the adapter's own item, so the shortened name also appears
                        // if that item is read again later.
                        model.setLangName(shortName);
                    }

                }

                // The outer try also catches failures while reading the binding, so hiding the
                // keyboard can never stop the selection from going through.
                try {
                    View focus = activity.binding.inputView;
                    if (focus != null) {
                        try {
                            InputMethodManager input = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                            input.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                        } catch (Exception excess) {
                            excess.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Intent langResultIntent = new Intent();

                // The whole model object is passed, not just its name; the default branch passes
                // only a string.
                langResultIntent.putExtra("lang_name", model);

                String source = activity.direction;
                // With no direction, no result is set and the activity stays open.
                if (source != null) {

                    if (source.equals("from")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("source", "from language");
                        bundle.putString("lang_name", model.getLangName());
                        CompositeCallback.getInstance(activity).logEvent2("language_selection", bundle);
                        activity.setResult(1000, langResultIntent);

                    } else {
                        // Any direction other than "from" or "to" returns before finish, leaving
                        // the screen open with no result.
                        if (!activity.direction.equals("to")) {
                            return;
                        }

                        Bundle bundle = new Bundle();
                        bundle.putString("source", "to language");
                        bundle.putString("lang_name", model.getLangName());
                        CompositeCallback.getInstance(activity).logEvent2("language_selection", bundle);
                        activity.setResult(1001, langResultIntent);

                    }

                    activity.finish();
                }
                return;
            }
            case 1: {
                SelectAppLanguageActivity activity = (SelectAppLanguageActivity) this.host;
                LanguageAdapter selec = activity.adapter;
                // The adapter's stored selection is used, not the clicked index; a negative value
                // means nothing is selected.
                int index2 = selec.selectedIndex;

                if (index2 >= 0) {
                    selected = selec.languages.get(index2);
                }

                if (selected != null) {
                    // Only the code is saved; applying it is left to the activity, since this
                    // branch neither sets a result nor finishes.
                    activity.selectedLang = selected.code;

                    String message = "Selected language code: " + activity.selectedLang;
                    Log.d("langaa", message);
                } else {
                    Log.d("langaa", "No language selected.");
                }
                return;
            }
            default: {
                TranslatedLangSelectionActivity activity = (TranslatedLangSelectionActivity) this.host;
                LanguageEntry languagePosition = (LanguageEntry) activity.binding.languageList.getItemAtPosition(index);

                // The loop does not break, so if several entries match, the last one wins.
                for (int i = 0; i < activity.languageNames.size(); ++i) {
                    // For the two Urdu labels, the list entry only has to be a prefix of the
                    // label; every other language needs an exact name match.
                    if (languagePosition.name.equals("Urdu (\u0627\u0631\u062f\u0648 \u067e\u0627\u06a9\u0633\u062a\u0627\u0646)")
                            && languagePosition.name.startsWith(((LanguageName) activity.languageNames.get(i)).name)) {
                        v = (LanguageName) activity.languageNames.get(i);
                        v.displayName = "Urdu (\u0627\u0631\u062f\u0648 \u067e\u0627\u06a9\u0633\u062a\u0627\u0646)";
                    } else if (languagePosition.name.equals("Urdu (\u0627\u0631\u062f\u0648 \u0628\u06be\u0627\u0631\u062a)")
                            && languagePosition.name.startsWith(((LanguageName) activity.languageNames.get(i)).name)) {
                        v = (LanguageName) activity.languageNames.get(i);
                        v.displayName = "Urdu (\u0627\u0631\u062f\u0648 \u0628\u06be\u0627\u0631\u062a)";
                    } else if (((LanguageName) activity.languageNames.get(i)).name.equals(languagePosition.name)) {
                        v = (LanguageName) activity.languageNames.get(i);
                        // The bare name, as LanguageConfig and the saved choice know it, not the "Name (native)" label
                        v.displayName = v.name;
                    }

                }

                // A clicked label that matches no entry in languageNames produces a toast and no
                // result.
                if (v == null) {
                    Toast.makeText(activity, "Some error occurred", Toast.LENGTH_SHORT).show();
                    return;
                }

                try {
                    View focus = activity.binding.inputView;
                    if (focus != null) {
                        try {
                            InputMethodManager input = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                            input.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Intent intent = new Intent();
                // The string sent back is the displayName set in the loop, so the caller receives
                // either the full Urdu label or the bare name.
                intent.putExtra("lang_name", v.displayName);

                if (activity.direction.equals("from")) {
                    activity.setResult(1000, intent);
                } else {
                    if (!activity.direction.equals("to")) {
                        return;
                    }

                    activity.setResult(1001, intent);
                }

                activity.finish();
                return;
            }
        }
    }
}
