/*
 * Loads every language from the repository and shows them in a list that the search field filters.
 * The "key" extra is the direction given to the adapter, and "isCam" is read each time the list is
 * shown. Search text goes to the adapter's filter, row clicks go to LanguageSelectListener kind 0,
 * and Back goes to ClickDispatcher kind 10.
 */
package com.sytatix.translation.voice.language.chat.interpreter;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.List;

import app.database.LanguageDataLoader;
import com.drariza.languages.json_model.AllLanguages;
import app.language2.LanguageListAdapter;
import app.listeners.LanguageSelectListener;
import app.tasks.ActionTarget;
import app.ui.ClickDispatcher;

/**
 * Language picker of the translator and camera tabs. "key" is "from" or "to"; the picked
 * AllLanguages returns as "lang_name" with result 1000 or 1001 (LanguageSelectListener kind 0).
 */
public class NewLanguagesActivity extends ActionTarget {
    public static int NO_VALUE;
    public LanguagePickerBinding binding;
    public String direction;
    public List languages;
    public LanguageListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_picker);
        binding = new LanguagePickerBinding(this);
        direction = getIntent().getStringExtra("key");
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(this, 10));
        binding.languageList.setOnItemClickListener(new LanguageSelectListener(this, 0));
        ((EditText) binding.inputView).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher is registered before showLanguages builds the adapter on the last
                // line of onCreate, so a change that arrives earlier is ignored instead of
                // throwing.
                if (adapter != null) adapter.getFilter().filter(s);
            }
            public void afterTextChanged(Editable s) { }
        });
        // The list is not copied before it is changed, so a "to" picker removes the entry from
        // this same list object.
        languages = LanguageDataLoader.loadLanguagesRepo(this).getAllLanguages();
        // "Auto Detect" is always dropped when the direction is "to", as in the conversation's picker (MultiTextWatcher kind 3)
        if ("to".equals(direction)) languages.removeIf(language -> "Auto Detect".equals(((AllLanguages) language).getLangName()));
        showLanguages(languages);
    }

    /**
     * Each call builds a new adapter. Any filter running on the old adapter is dropped, and later
     * search text filters the new list.
     */
    public void showLanguages(List list) {
        // When "isCam" is absent it reads as false. The false before it is a fixed flag given to
        // the adapter.
        adapter = new LanguageListAdapter(this, list, direction, false, getIntent().getBooleanExtra("isCam", false));
        binding.languageList.setAdapter(adapter);
    }
}
