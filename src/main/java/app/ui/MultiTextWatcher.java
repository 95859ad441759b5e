/*
 * A single TextWatcher that serves several screens: the int kind picks the branch in each
 * callback, and target is cast to the type that branch expects. Kind 3 rebuilds, filters and
 * re-adapts the translation language list as text changes. Kind 4 switches the dictionary
 * mic/search icon. In afterTextChanged, kind 0 drives the grammar editor's network check, result
 * clearing and delay timer, kind 1 refreshes a TextInputLayout, kind 2 filters the app-language
 * adapter, and kinds outside 0–4 toggle the dictionary search placeholder and clear button. No
 * state is shared between watchers beyond the target's own fields.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import androidx.viewbinding.ViewBindings;

import com.api.grammar_checker.GrammarEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sytatix.translation.voice.language.chat.interpreter.R;
import com.sytatix.translation.voice.language.chat.interpreter.SelectAppLanguageActivity;
import com.sytatix.translation.voice.language.chat.interpreter.TranslatedLangSelectionActivity;
import com.sytatix.translation.voice.language.chat.interpreter.ui.main.fragments.grammar.GrammarFragment;

import app.tasks.FragmentHolder;
import app.scan.CompositeCallback;
import app.grammar.GrammarListener;
import model.LanguageEntry;
import model.LanguageItem;
import app.language2.CountryArrayAdapter;
import app.language2.LanguageAdapter;
import app.languages.LanguageList;
import app.languages.LanguageSupport;
import app.database.LanguageDataLoader;
import app.model.LanguageName;
import dictionary.ui.DictionaryFragment;
import dictionary.ui2.DictionarySearchFragment;

import java.util.ArrayList;

public final class MultiTextWatcher implements TextWatcher {

	/**
	 * Cast on each callback to the class matching kind, so a mismatched target and kind pair fails
	 * with ClassCastException on the first callback that uses target.
	 */
	final Object target;
    final int kind;
	
	/**
	 * No validation is done here; any int is accepted, and unknown values fall to each callback's
	 * default branch.
	 */
	public MultiTextWatcher(Object target, int kind) {
        this.kind = kind;
	    this.target = target;
	}

	/**
	 * Only kind 0 does anything here, and only logs.
	 */
	public final void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
        switch (kind){
            case 0:
                Log.d("TextWatcher", "beforeTextChanged");
                return;
            default:
                return;
        }
	}

	/**
	 * Kinds 3 and 4 do their work here; their afterTextChanged branches return immediately.
	 */
	public final void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
	    switch (kind){
            case 0:
                Log.d("TextWatcher", "onTextChanged");
                return;
            case 3:
                // The whole language list is reloaded from a fresh loader on every keystroke and
                // then filtered, rather than filtering a cached list.
                TranslatedLangSelectionActivity activity = ((TranslatedLangSelectionActivity)this.target);
                String inputted = paramCharSequence.toString();
                // The query is trimmed and lowercased, and an empty query matches every entry
                // because contains("") is true.
                inputted = inputted.trim().toLowerCase();

                ArrayList<LanguageEntry> languageEntries = new ArrayList<>();
                ArrayList<LanguageEntry> processedLangs = new ArrayList<>();

                activity.dataLoader = new LanguageDataLoader(7, null);
                // Reset before loading, so if getLanguageList throws, the list stays empty and the
                // adapter ends up with no entries.
                activity.languageNames = new ArrayList<>();

                try{
                    activity.languageNames = activity.dataLoader.getLanguageList(activity);
                }catch (Exception e){
                    e.printStackTrace();
                    Log.d("kim_translated", "" + e.getMessage());
                }

                int size = activity.languageNames.size();
                String [] listCountry = new String[size];
                int index = 0;
                for(Object row : activity.languageNames){
                    listCountry[index] = ((LanguageName) row).name;
                    index++;
                }


                activity.languageList = new ArrayList<>();
                for (String now: listCountry) {
                    // The code is the part before the first "(" with all whitespace removed, then
                    // lowercased, e.g. "Chinese (Simplified)" gives "chinese" and "Haitian Creole"
                    // gives "haitiancreole".
                    String inner = now.contains("(") ?  now.split("\\(")[0].replaceAll("\\s+", "") :  now.replaceAll("\\s+", "");
                    String nameWithoutSpaces = inner.toLowerCase();
                    String lowerCaseCode = nameWithoutSpaces;

                    if (TextUtils.equals(now.split(" ")[0], "Nyanja (Chichewa)")){
                        lowerCaseCode = "chichewa";
                    } else if (TextUtils.equals(now, "Tagalog (Filipino)")){
                        lowerCaseCode = "filipino";
                    }else if (TextUtils.equals(now, "Urdu (اردو بھارت)")){
                        lowerCaseCode = "hindi";
                    }

                    LanguageEntry entry = new LanguageEntry();
                    entry.name = now;
                    entry.code = lowerCaseCode;

                    // With supportedOnly set, an entry must pass isSupported and isUnlisted and
                    // must not be "Auto Detect". Separately, "Auto Detect" is dropped whenever
                    // direction is "to". With supportedOnly false, only that direction check
                    // applies.
                    if(!activity.supportedOnly || LanguageSupport.getInstance().isSupported(now)){
                        if(!activity.supportedOnly || LanguageList.getInstance().isUnlisted(now)){
                            if(!activity.supportedOnly || !TextUtils.equals(now, "Auto Detect")){
                                if(!TextUtils.equals(activity.direction, "to") || !TextUtils.equals(now, "Auto Detect")){
                                    languageEntries.add(entry);
                                }
                            }
                        }
                    }

                }

                for (LanguageEntry languageIter : languageEntries) {
                    String currentLangName = languageIter.name;
                    // Matching runs on the full lowercased display name, so text inside the
                    // parentheses is searchable, e.g. "chew" matches "Nyanja (Chichewa)".
                    if (currentLangName.toLowerCase().contains(inputted)) {
                        System.out.println(currentLangName);
                        // A copy is made so the code rewrite below does not alter languageEntries.
                        // "Nyanja (Chichewa)" derives "nyanja" above and becomes "chichewa" here.
                        LanguageEntry model = new LanguageEntry();
                        model.code = languageIter.code;
                        model.name = languageIter.name;
                        Log.d("acme_kim", model.code);
                        if(model.code.equals("nyanja")){
                            model.code = "chichewa";
                        } else if(model.code.equals("tagalog")){
                            model.code = "filipino";
                        }
                        processedLangs.add(model);
                    }
                }

                // A new adapter replaces the old one on every change, carrying the activity's
                // direction, supportedOnly flag and current selection.
                CountryArrayAdapter m = new CountryArrayAdapter(activity, processedLangs, activity.direction, activity.supportedOnly, activity.currentSelection);
                activity.binding.languageList.setAdapter(m);
                return;
            case 4:
                // Empty text returns to the home view only if the result fragment is visible,
                // reloading recent words first. The cancel text is then hidden and the icon reset
                // to the mic.
                if (paramCharSequence.toString().isEmpty()) {
                    DictionaryFragment dictionaryFragment = (DictionaryFragment) target;
                    Fragment fragment = dictionaryFragment.resultFragment;
                    if (fragment != null && fragment.isVisible()) {
                        dictionaryFragment.loadRecentWords();
                        dictionaryFragment.showHomeFragment();
                    }
                    ((TextView) dictionaryFragment.binding.cancelText).setVisibility(View.GONE);
                    try {
                        ((ImageView) ((DictionaryFragment) target).binding.actionIcon).setImageResource(R.drawable.ic_mic);
                        ((ImageView) ((DictionaryFragment) target).binding.actionIcon).setTag("mic");
                        return;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        return;
                    }
                }
                // Any non-empty text shows the search icon with tag "search".
                try {
                    ((ImageView) ((DictionaryFragment) target).binding.actionIcon).setImageResource(R.drawable.ic_search);
                    ((ImageView) ((DictionaryFragment) target).binding.actionIcon).setTag("search");
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                return;
            default:
                return;
        }
	}

	public final void afterTextChanged(Editable paramEditable) {
	    switch (kind){
            case 0:
                Log.d("TextWatcher", "afterTextChanged");
                final GrammarEditText grammarEditText = (GrammarEditText) target;
                // When present, the listener is expected to be a FragmentHolder wrapping a
                // GrammarFragment.
                NetworkListener resultNW = grammarEditText.resultListener;
                if (resultNW != null) {
                    FragmentHolder holder = (FragmentHolder) resultNW;
                    Activity activity = ((GrammarFragment) holder.fragment).getActivity();
                    // Stays false when the fragment has no activity or the connectivity lookup
                    // throws, so both cases take the offline path.
                    boolean connected = false;
                    if (activity != null) {
                        try {
                            final ConnectivityManager cm = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE));
                            NetworkInfo nw = cm.getActiveNetworkInfo();
                            connected = nw != null && nw.isConnected();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Online, this branch only shows progress; the check itself is triggered by
                    // restarting delayTimer below.
                    if (connected) {
                        ((GrammarFragment) holder.fragment).binding.progressIndicator.setVisibility(View.VISIBLE);
                    } else {
                        // Offline: show the error card instead of checking the text
                        ((GrammarFragment) holder.fragment).binding.resultLayout.removeAllViews();
                        // The offline card is inflated without a parent, then added to
                        // resultLayout once its message is set.
                        View view = LayoutInflater.from(((GrammarFragment) holder.fragment).getContext()).inflate(R.layout.writing_errors, null, false);
                        TextView editMsg = (TextView) ViewBindings.findChildViewById(view, R.id.editMsg);
                        if (editMsg != null) {
                            CardView cardView = (CardView) view;
                            editMsg.setText("Internet is Required.");
                            ((GrammarFragment) holder.fragment).binding.resultLayout.addView(view);
                            ((GrammarFragment) holder.fragment).binding.progressIndicator.setVisibility(View.GONE);
                            CompositeCallback.getInstance(((GrammarFragment) holder.fragment).getContext()).logEvent2("result changed grammar", null);
                        } else {
                            // The NullPointerException names the missing editMsg resource.
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.editMsg)));
                        }
                    }
                }
                // This runs after the network handling, so for empty text the progress or offline
                // card shown above is removed again by the clear branch.
                if (grammarEditText.getText() != null) {
                    String s = grammarEditText.getText().toString();
                    if (s.toString().isEmpty()) {
                        ClearListener clearListener = grammarEditText.emptyListener;
                        if (clearListener != null) {
                            GrammarFragment grammarFragment = (GrammarFragment) ((GrammarListener) clearListener).fragment;
                            CompositeCallback.getInstance(grammarFragment.getContext()).logEvent2("input Text clear grammar", null);
                            grammarFragment.binding.progressIndicator.setVisibility(View.GONE);
                            grammarFragment.binding.resultLayout.removeAllViews();
                        }
                    } else if (s.length() > 1 && grammarEditText.delayTimer != null) {
                        grammarEditText.delayTimer.cancel();
                        grammarEditText.delayTimer.start();
                    }
                }
                return;
            case 1:
                // Repeats the TextInputLayout's own text-change updates: the label is refreshed
                // with its first argument true unless state is being restored, and the counter and
                // placeholder are updated only when enabled.
                TextInputLayout lay = (TextInputLayout) target;
                // Material keeps these TextInputLayout members private, so they are reached by name.
                try {
                    Class<?> layout = TextInputLayout.class;
                    java.lang.reflect.Field restoring = layout.getDeclaredField("restoringSavedState");
                    java.lang.reflect.Field counter = layout.getDeclaredField("counterEnabled");
                    java.lang.reflect.Field placeholder = layout.getDeclaredField("placeholderEnabled");
                    java.lang.reflect.Method updateLabel = layout.getDeclaredMethod("updateLabelState", boolean.class, boolean.class);
                    java.lang.reflect.Method updateCounter = layout.getDeclaredMethod("updateCounter", Editable.class);
                    java.lang.reflect.Method updatePlaceholder = layout.getDeclaredMethod("updatePlaceholderText", Editable.class);
                    // All lookups happen before any invoke, so a missing member leaves the layout
                    // untouched; the exception is printed and swallowed.
                    for (java.lang.reflect.AccessibleObject member : new java.lang.reflect.AccessibleObject[]{restoring, counter, placeholder, updateLabel, updateCounter, updatePlaceholder}) {
                        member.setAccessible(true);
                    }
                    updateLabel.invoke(lay, restoring.getBoolean(lay)?false:true, false);
                    if (counter.getBoolean(lay)) {
                        updateCounter.invoke(lay, paramEditable);
                    }
                    if (placeholder.getBoolean(lay)) {
                        updatePlaceholder.invoke(lay, paramEditable);
                    }
                } catch (ReflectiveOperationException e) {
                    e.printStackTrace();
                }
                return;
            case 2:
                String query = paramEditable.toString();
                SelectAppLanguageActivity selectActivity = (SelectAppLanguageActivity)target;

                LanguageAdapter language_list_a = selectActivity.adapter;

                // The adapter's own visibleItems list is cleared and refilled in place, so the
                // adapter sees the new contents without being replaced.
                ArrayList<LanguageItem> visible_language_list1 = language_list_a.visibleItems;
                visible_language_list1.clear();

                if (query.isEmpty()) {
                    visible_language_list1.addAll(language_list_a.languages);

                } else {
                    for (LanguageItem item : language_list_a.languages) {
                        // Case-insensitive substring match on the item name; an empty query
                        // restores every language.
                        if (item.name.toLowerCase().contains(query.toLowerCase())) {
                            visible_language_list1.add(item);
                        }
                    }
                }


                // Required, because the list was mutated in place without the adapter being told.
                language_list_a.notifyDataSetChanged();
                return;
            // Handled in onTextChanged.
            case 3:
            case 4:
                return;
            default:
        		// Placeholder and clear button are mutually exclusive: placeholder only when
        		// empty, clear button only otherwise. Suggestions are hidden in both cases.
        		boolean z = paramEditable.toString().isEmpty();
                DictionarySearchFragment searchFragment = (DictionarySearchFragment) target;
        		if (!z) {
                    searchFragment.binding.placeholderView.setVisibility(View.GONE);
                    searchFragment.binding.clearButton.setVisibility(View.VISIBLE);
        		} else {
                    searchFragment.binding.placeholderView.setVisibility(View.VISIBLE);
                    searchFragment.binding.clearButton.setVisibility(View.GONE);
        		}
                searchFragment.binding.suggestionView.setVisibility(View.GONE);
                return;
        }
	}
    
}
