/*
 * Builds a fixed list of ten interface languages from two matching arrays and shows it in a
 * vertical RecyclerView. Search text goes to MultiTextWatcher kind 2 and row clicks go to
 * LanguageSelectListener kind 1. finishSelection ends the screen for the caller.
 */
package com.sytatix.translation.voice.language.chat.interpreter;

import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.language2.LanguageAdapter;
import app.listeners.LanguageSelectListener;
import app.tasks.ActionTarget;
import app.ui.ClickDispatcher;
import app.ui.MultiTextWatcher;
import model.LanguageItem;

/**
 * App (UI) language screen. A row click stores the code in selectedLang; Done (ClickDispatcher
 * kind 12) saves app_preferences/selected_language, applies the locale and finishes with RESULT_OK.
 */
public class SelectAppLanguageActivity extends ActionTarget {
    public LanguageAdapter adapter;
    public String selectedLang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_app_language);
        ArrayList items = new ArrayList();
        // names and codes are matched by index, so names[2] "Français" goes with codes[2] "fr".
        // Both arrays must keep the same order and length. The loop stops at names.length, so a
        // longer names array would throw ArrayIndexOutOfBoundsException.
        String[] names = {"English", "Español", "Français", "Deutsch", "Português", "Русский", "العربية", "हिन्दी", "اردو", "中文"};
        String[] codes = {"en", "es", "fr", "de", "pt", "ru", "ar", "hi", "ur", "zh"};
        for (int i = 0; i < names.length; i++) {
            items.add(new LanguageItem(names[i], codes[i], 0));
        }
        adapter = new LanguageAdapter(this, items, new LanguageSelectListener(this, 1));
        RecyclerView list = findViewById(R.id.language_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        ((EditText) findViewById(R.id.search)).addTextChangedListener(new MultiTextWatcher(this, 2));
        findViewById(R.id.done).setOnClickListener(new ClickDispatcher(this, 12));
    }

    /**
     * setResult must run before finish so that the calling activity receives RESULT_OK.
     */
    public void finishSelection() {
        setResult(RESULT_OK);
        finish();
    }
}
