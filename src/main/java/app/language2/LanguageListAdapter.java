/*
 * Backs a searchable language list in which each AllLanguages entry becomes a row_country row with
 * its name and flag. A row gets a done tick when it matches the language stored for the chosen
 * direction. allLanguages keeps the full list. filteredLanguages starts as that same list and is
 * what the count, the items and the rows read. LanguageFilter replaces filteredLanguages and
 * triggers a redraw.
 */
package app.language2;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import ads.rewarded.AppUtils;

import app.scan.ShareHelper;

import com.drariza.languages.json_model.AllLanguages;
import com.sytatix.translation.voice.language.chat.interpreter.R;

import java.util.List;

public final class LanguageListAdapter extends BaseAdapter implements Filterable {
    public final List allLanguages;
    public List filteredLanguages;
    public final Context context;
    public final int layoutRes = R.layout.row_country;
    public final String direction;
    public final AppUtils prefs;
    public final boolean showSelectedOnly;
    /**
     * When showSelectedOnly is false, this chooses the live AppUtils languages over the stored
     * translation keys.
     */
    public boolean showDefaultOnly = false;

    public LanguageListAdapter(Context context, List<AllLanguages> allLanguages, String direction,
                               boolean showSelectedOnly, boolean showDefaultOnly) {
        this.context = context;
        this.allLanguages = allLanguages;
        this.filteredLanguages = allLanguages;
        this.direction = direction;
        // Called here so it precedes every getView read of AppUtils.preferences.
        AppUtils.initPreferences(context);
        prefs = ShareHelper.tracker;
        this.showSelectedOnly = showSelectedOnly;
        this.showDefaultOnly = showDefaultOnly;

    }

    @Override
    public int getCount() {
        return filteredLanguages.size();
    }

    @Override
    public Object getItem(int position) {
        return filteredLanguages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions in the current filtered list, so the same language can get a different
        // id after filtering.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, so each branch below sets or clears the tick.
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(layoutRes, null);

        AllLanguages language = (AllLanguages) filteredLanguages.get(position);
        ImageView imageView = convertView.findViewById(R.id.country_flag);
        TextView textView = convertView.findViewById(R.id.language_name);

        textView.setText(language.getLangName());

        String currentlySelectedLang = "";
        if (showSelectedOnly) {
            // A direction of "to" reads the target side and any other value reads the source side.
            // Defaults are Spanish and English for the conversation keys, and Spanish and Auto
            // Detect for the translation keys.
            currentlySelectedLang = (direction.equals("to")) ?
                    AppUtils.preferences.getString("store_to_conversation_lang", "Spanish")
                    : AppUtils.preferences.getString("store_from_conversation_lang", "English");
        } else {
            if (showDefaultOnly)
                currentlySelectedLang = (direction.equals("to")) ?
                        AppUtils.getTargetLanguage() : AppUtils.getSourceLanguage();
            else
                currentlySelectedLang = (direction.equals("to")) ?
                        AppUtils.preferences.getString("translation_target_code", "Spanish")
                        : AppUtils.preferences.getString("translation_source_code", "Auto Detect");
        }

        // Any exception here is swallowed and the flag is still set, for example substring on an
        // empty stored value in the Chinese branch.
        try {
            if (textView.getText().toString().split(" ")[0].equals("Chinese")) {
                // Drops the stored value's last character to compare it with the row text up to
                // its first closing parenthesis. "Chinese (Traditional)" gives "Chinese
                // (Traditional" on both sides.
                String updatedCurrentlySelectedLang = currentlySelectedLang.substring(0, currentlySelectedLang.length() - 1);
                Log.d("demo_selected", updatedCurrentlySelectedLang);
                if (!textView.getText().toString().split("\\)")[0].equals(updatedCurrentlySelectedLang)) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_done, 0);
                }
            } else if (textView.getText().toString().split(" ")[0].equals("Urdu")) {
                String updatedCurrentlySelectedLang = currentlySelectedLang;
                if (!textView.getText().toString().equals(updatedCurrentlySelectedLang)) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_done, 0);
                }
            } else {
                // Other languages compare first words only, so "Portuguese (Brazil)" and
                // "Portuguese" match.
                String updatedCurrentlySelectedLang = currentlySelectedLang.split(" ")[0];
                if (!textView.getText().toString().split(" ")[0].equals(updatedCurrentlySelectedLang)) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_done, 0);
                }
            }
        } catch (Exception e) {
        }
        imageView.setImageResource(context.getResources().getIdentifier(context.getPackageName() + ":drawable/" + language.getLangFlag(), null, null));
        return convertView;
    }

    @Override
    public Filter getFilter() {
        // Returns a new filter on each call, each bound to this adapter.
        return new LanguageFilter(this);
    }
}
