/*
 * Reads the direction from "key" and the "isChat" flag, and sends Back to ClickDispatcher kind 13
 * and row clicks to LanguageSelectListener kind 2. Search text goes to MultiTextWatcher kind 3.
 */
package com.sytatix.translation.voice.language.chat.interpreter;

import android.os.Bundle;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import app.database.LanguageDataLoader;
import app.listeners.LanguageSelectListener;
import app.tasks.ActionTarget;
import app.ui.ClickDispatcher;
import app.ui.MultiTextWatcher;

/**
 * Language picker of the conversation tab. The list is built and filtered by MultiTextWatcher
 * kind 3; the picked name returns as "lang_name" with result 1000 ("from") or 1001 ("to").
 */
public class TranslatedLangSelectionActivity extends ActionTarget {
    public static int NO_VALUE;
    public LanguagePickerBinding binding;
    public LanguageDataLoader dataLoader;
    public List languageNames;
    public ArrayList languageList;
    public boolean supportedOnly;
    public boolean currentSelection;
    public String direction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_picker);
        binding = new LanguagePickerBinding(this);
        direction = getIntent().getStringExtra("key");
        // When "isChat" is absent, supportedOnly is false.
        supportedOnly = getIntent().getBooleanExtra("isChat", false);
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(this, 13));
        binding.languageList.setOnItemClickListener(new LanguageSelectListener(this, 2));
        MultiTextWatcher watcher = new MultiTextWatcher(this, 3);
        ((EditText) binding.inputView).addTextChangedListener(watcher);
        // Sends one empty query straight to the watcher so it fills the list at start. Without
        // this call the list would stay empty until the first keystroke.
        watcher.onTextChanged("", 0, 0, 0);
    }
}
