/*
 * Handles the translator screen's button clicks in one listener class, with the integer action
 * given at construction choosing the branch. Each branch works on the shared TranslatorFragment,
 * reading and writing its view binding, language labels, speech and language codes, history helper
 * and view model. Most branches call prepareTranslation and log a named event through
 * CompositeCallback. The translate branch starts a request, then attaches LiveData observers that
 * later hide the spinner and show a result or an error. The paste branch, and the microphone
 * branch through TranslatorCallback, feed their text back in by clicking the translate button.
 */
package app.translate.ui;

import errors.ExceptionReporter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import app.language.LanguageConfig;
import app.scan.CompositeCallback;
import app.scan.ShareHelper;
import ads.rewarded.AppUtils;
import com.google.android.material.snackbar.Snackbar;
import com.tortator.speakwidget.SpeakWidget;
import com.sytatix.translation.voice.language.chat.interpreter.FullScreenActivity;
import com.sytatix.translation.voice.language.chat.interpreter.NewLanguagesActivity;
import app.languages.LanguageSupport;
import ui.binding.TranslatorBinding;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

/**
 * Each instance is bound to one fragment and one action for its whole life. The only mutable state
 * is observedOwner, and only the translate action uses it.
 */
public final class TranslatorClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 copy, 1 zoom, 2 paste, 3 source picker, 4 target picker, 5
     * microphone, 6 translate, 7 swap, 8 clear, 9 speak. Every other value shares the translation.
     */
    public final int action;
    public final TranslatorFragment fragment;
    /**
     * Holds the view lifecycle owner that the translate action last attached its two observers to.
     * It is compared by identity, so more clicks on the same view add no duplicate observers. A
     * recreated view has a new owner and gets a fresh pair. The field is per instance, so the
     * guard covers only clicks through this same listener object.
     */
    private LifecycleOwner observedOwner;

    public TranslatorClickListener(TranslatorFragment translatorFragment, int action) {
        this.action = action;
        this.fragment = translatorFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                TranslatorFragment translatorFragment = this.fragment;
                translatorFragment.prepareTranslation();
                CompositeCallback.getInstance(translatorFragment.activity).logEvent2("btn Copy Translator", null);
                // An empty translation skips the copy entirely, so nothing reaches the clipboard
                // and the paste button keeps its current visibility.
                if (!translatorFragment.binding.outputText.getText().toString().isEmpty()) {
                    String translation = translatorFragment.binding.outputText.getText().toString();
                    try {
                        ((ClipboardManager) translatorFragment.activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Coppied", translation));
                        Snackbar.make(translatorFragment.binding.btnCopy, "Text coppied to clipboard..", Snackbar.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    translatorFragment.binding.btnPaste.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
            case 1: {
                TranslatorFragment translatorFragment = this.fragment;
                translatorFragment.prepareTranslation();
                CompositeCallback.getInstance(translatorFragment.activity).logEvent2("btn Zoom Translator", null);
                // With no translation there is nothing to enlarge, so the full-screen activity is
                // not started and no interstitial is requested.
                if (translatorFragment.binding.outputText.getText().toString().isEmpty()) {
                    Snackbar.make(translatorFragment.binding.btnZoom, "Translation is empty", Snackbar.LENGTH_LONG).show();
                    return;
                }
                Intent intent = new Intent(translatorFragment.activity, FullScreenActivity.class);
                intent.putExtra("translation_text", translatorFragment.binding.outputText.getText().toString());
                // targetSpeechCode can be null, for example when the target language has no speech
                // code; it is put into the extra as it is.
                intent.putExtra("target_lang", translatorFragment.targetSpeechCode);
                intent.putExtra("target_lang_text", translatorFragment.binding.btnTargetLang.getText().toString());
                translatorFragment.startActivity(intent);
                // The interstitial is requested only after startActivity has been called for the
                // full-screen screen.
                translatorFragment.showInterstitialAd();
                return;
            }
            case 2: {
                TranslatorFragment translatorFragment = this.fragment;
                CompositeCallback.getInstance(translatorFragment.activity).logEvent2("btn_paste_translator", null);
                translatorFragment.prepareTranslation();
                // getClipboardText is called again for the emptiness check, the comparison and the
                // paste itself, so the clipboard is read up to three times on one click.
                if (!translatorFragment.getClipboardText().isEmpty()) {
                    // Pasting text equal to the current input only shows a notice. The input is
                    // not rewritten and no translation is started again.
                    if (translatorFragment.getClipboardText().equals(translatorFragment.binding.inputText.getText().toString())) {
                        try {
                            Snackbar.make(translatorFragment.binding.btnPaste, "Already Pasted", Snackbar.LENGTH_SHORT).show();
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    translatorFragment.binding.inputText.setText(translatorFragment.getClipboardText());
                    // Pasted text can be in any language, so the source is reset to Auto Detect
                    // before whatever click listener is set on btnTranslate runs.
                    translatorFragment.setSourceLanguage("Auto Detect");
                    translatorFragment.binding.btnTranslate.callOnClick();
                    return;
                }
                Toast.makeText(translatorFragment.activity, "No text copied to clipboard", Toast.LENGTH_SHORT).show();
                return;
            }
            case 3: {
                TranslatorFragment translatorFragment = this.fragment;
                translatorFragment.prepareTranslation();
                CompositeCallback.getInstance(translatorFragment.activity).logEvent2("btn_Source_Language_Translator", null);
                Intent intent = new Intent(translatorFragment.activity, NewLanguagesActivity.class);
                // The key extra tells NewLanguagesActivity which side is being picked, from here
                // and to in the target branch. Because it is launched through the fragment's
                // activityLauncher, the picked language comes back to the fragment as an activity
                // result, not to this listener.
                intent.putExtra("key", "from");
                translatorFragment.activityLauncher.launch(intent);
                translatorFragment.showInterstitialAd();
                return;
            }
            case 4: {
                TranslatorFragment translatorFragment = this.fragment;
                translatorFragment.prepareTranslation();
                CompositeCallback.getInstance(translatorFragment.activity).logEvent2("btn Target Language Translator", null);
                Intent intent = new Intent(translatorFragment.activity, NewLanguagesActivity.class);
                // Same flow as the source picker; only the key value differs.
                intent.putExtra("key", "to");
                translatorFragment.activityLauncher.launch(intent);
                translatorFragment.showInterstitialAd();
                return;
            }
            case 5: {
                TranslatorFragment translatorFragment = this.fragment;
                translatorFragment.prepareTranslation();
                // This case reads getActivity() rather than the activity field. A detached
                // fragment shows no toast.
                Activity activity = translatorFragment.getActivity();
                if (activity != null) {
                    boolean isConnected;
                    // If the connectivity lookup throws, the device is treated as offline, which
                    // leads to the No Internet Connection toast at the end of this branch.
                    try {
                        NetworkInfo activeNetworkInfo = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                        isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
                    } catch (Exception e) {
                        e.printStackTrace();
                        isConnected = false;
                    }
                    if (isConnected) {
                        // Only the connected path logs the microphone event; offline taps are not
                        // logged.
                        CompositeCallback.getInstance(translatorFragment.activity).logEvent2("btn Mic Translator", null);
                        String sourceLanguage = translatorFragment.binding.btnSourceLang.getText().toString();
                        // Languages without speech-to-text support
                        ArrayList unsupportedLanguages = new ArrayList();
                        unsupportedLanguages.add("Belarusian");
                        unsupportedLanguages.add("Bosnian");
                        unsupportedLanguages.add("cebuano");
                        unsupportedLanguages.add("corsican");
                        unsupportedLanguages.add("esperanto");
                        com.mbridge.msdk.foundation.d.a.b_2.t(unsupportedLanguages, "frisian", "haitian creole", "hausa", "hawaiian");
                        com.mbridge.msdk.foundation.d.a.b_2.t(unsupportedLanguages, "Hmong", "igbo", "Irish", "kazakh");
                        com.mbridge.msdk.foundation.d.a.b_2.t(unsupportedLanguages, "kurdish", "kyrgyz", "latin", "luxembourgish");
                        com.mbridge.msdk.foundation.d.a.b_2.t(unsupportedLanguages, "macedonian", "malagasy", "maltese", "maori");
                        com.mbridge.msdk.foundation.d.a.b_2.t(unsupportedLanguages, "mongolian", "myanmar", "nyanja chichewa", "chichewa");
                        com.mbridge.msdk.foundation.d.a.b_2.t(unsupportedLanguages, "pashto", "punjabi", "samoan", "scots gaelic");
                        com.mbridge.msdk.foundation.d.a.b_2.t(unsupportedLanguages, "sesotho", "shona", "sindhi", "somali");
                        com.mbridge.msdk.foundation.d.a.b_2.t(unsupportedLanguages, "tajik", "uzbek", "welsh", "xhosa");
                        unsupportedLanguages.add("yiddish");
                        unsupportedLanguages.add("yoruba");
                        // The match is case-insensitive and tests whether a list entry contains
                        // the button label. For example, the label Hausa lowercases to hausa,
                        // which equals the entry hausa. Listening is refused with a snackbar, and
                        // the loop returns on the first match.
                        Iterator it = unsupportedLanguages.iterator();
                        while (it.hasNext()) {
                            if (((String) it.next()).toLowerCase(Locale.ROOT).contains(sourceLanguage.toLowerCase(Locale.ROOT))) {
                                try {
                                    Snackbar.make(translatorFragment.binding.btnMic, "Sorry! Currently Speech to text is not available for " + translatorFragment.binding.btnSourceLang.getText().toString(), Snackbar.LENGTH_SHORT).show();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                return;
                            }
                        }
                        // sourceLangCode is set by TranslatorLiveDataObserver action 2. A null
                        // value means no code is known for the chosen source language, so speech
                        // input is refused with a separate message.
                        String sourceCode = translatorFragment.sourceLangCode;
                        if (sourceCode == null) {
                            try {
                                Snackbar.make(translatorFragment.binding.btnMic, "Sorry currently " + translatorFragment.binding.btnSourceLang.getText().toString() + " is not supported for speech input..", Snackbar.LENGTH_SHORT).show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return;
                        }
                        // The Auto Detect source carries the code auto. Speech input is refused
                        // for it with the same message as for the listed languages.
                        if (sourceCode.equalsIgnoreCase("auto")) {
                            try {
                                Snackbar.make(translatorFragment.binding.btnMic, "Sorry! Currently Speech to text is not available for " + translatorFragment.binding.btnSourceLang.getText().toString(), Snackbar.LENGTH_SHORT).show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return;
                        }
                        try {
                            // Focus is cleared from the input first. The recognized text is later
                            // written into that field by TranslatorCallback.onResult, which also
                            // clicks translate and moves the cursor to the end.
                            if (translatorFragment.binding.inputText.hasFocus()) {
                                translatorFragment.binding.inputText.clearFocus();
                            }
                            translatorFragment.speechFragment.startListening(translatorFragment.sourceLangCode, new TranslatorCallback(translatorFragment));
                            return;
                        } catch (Exception ignored) {
                            return;
                        }
                    }
                }
                // Reached when the activity exists but the lookup reported no connection or threw.
                // A null activity skips both the microphone and the toast.
                if (activity != null) {
                    Toast.makeText(activity, "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 6: {
                TranslatorFragment translatorFragment = this.fragment;
                // The button is disabled on entry and enabled again on every path that does
                // not start a request.
                translatorFragment.binding.btnTranslate.setEnabled(false);
                Bundle bundle = new Bundle();
                bundle.putString("btn_source_lang", translatorFragment.binding.btnSourceLang.getText().toString());
                bundle.putString("btn_target_lang", translatorFragment.binding.btnTargetLang.getText().toString());
                CompositeCallback.getInstance(translatorFragment.activity).logEvent2("Btn Translate", bundle);
                SpeakWidget speakWidget = translatorFragment.binding.btnSpeech;
                if (speakWidget != null) {
                    speakWidget.stop();
                }
                // A history entry with the same input, current output and both language labels
                // counts as already translated, so no request is made. The button disabled above
                // is turned back on in this branch.
                if (translatorFragment.historyHelper.isTextAlreadyTranslated(translatorFragment.binding.inputText.getText().toString(), translatorFragment.binding.outputText.getText().toString(), translatorFragment.binding.btnSourceLang.getText().toString(), translatorFragment.binding.btnTargetLang.getText().toString())) {
                    try {
                        Snackbar.make(translatorFragment.binding.btnTranslate, "Already translated", Snackbar.LENGTH_LONG).show();
                        translatorFragment.binding.btnTranslate.setEnabled(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (!translatorFragment.binding.inputText.getText().toString().trim().isEmpty()) {
                    // The spinner swap happens only when the spinner is not already shown.
                    if (translatorFragment.binding.progressBar.getVisibility() == View.GONE) {
                        translatorFragment.binding.progressBar.setVisibility(View.VISIBLE);
                        translatorFragment.binding.btnTranslate.setVisibility(View.GONE);
                        translatorFragment.binding.outputLayout.setVisibility(View.GONE);
                        translatorFragment.binding.btnTranslate.setEnabled(false);
                    }
                    // A null activity or a throwing lookup leaves isConnected false, so the
                    // offline branch below restores the spinner and buttons.
                    Activity activity = translatorFragment.activity;
                    boolean isConnected = false;
                    if (activity != null) {
                        try {
                            NetworkInfo activeNetworkInfo = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                            isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (isConnected) {
                        if (translatorFragment.activity != null && translatorFragment.binding.inputText.getText().toString().length() <= 10000) {
                            translatorFragment.showInterstitialAd();
                            translatorFragment.startTranslation();
                            // TranslationUiAction with action 4 runs one second later on the main
                            // thread. The source speech code and label are reset to auto and Auto
                            // Detect straight away, so the history lookups further down already
                            // read Auto Detect as the source.
                            new Handler(Looper.getMainLooper()).postDelayed(new TranslationUiAction(translatorFragment, 4), 1000L);
                            translatorFragment.sourceSpeechCode = "auto";
                            translatorFragment.binding.btnSourceLang.setText("Auto Detect");
                            // getViewLifecycleOwner throws while the fragment has no view, so the
                            // observers are attached only when a view exists, once per view.
                            if (translatorFragment.getView() != null && observedOwner != translatorFragment.getViewLifecycleOwner()) {
                                observedOwner = translatorFragment.getViewLifecycleOwner();
                                // Action 8 treats each value as a TranslationResult and fills the
                                // output. Action 9 falls into the observer's default branch and
                                // shows the value as an error message. Both paths re-enable the
                                // translate button.
                                translatorFragment.viewModel.sourceLangState.observe(translatorFragment.getViewLifecycleOwner(), new TranslatorLiveDataObserver(translatorFragment, 8));
                                translatorFragment.viewModel.targetLangState.observe(translatorFragment.getViewLifecycleOwner(), new TranslatorLiveDataObserver(translatorFragment, 9));
                            }
                        }
                    } else {
                        try {
                            Snackbar.make(translatorFragment.binding.btnTranslate, "Internet connection is not available", Snackbar.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Offline, the spinner swap made above is reverted and the keyboard is
                        // hidden. outputLayout stays hidden, as it was set before the connectivity
                        // check.
                        translatorFragment.focusInputField();
                        translatorFragment.binding.progressBar.setVisibility(View.GONE);
                        translatorFragment.binding.btnTranslate.setVisibility(View.VISIBLE);
                        translatorFragment.binding.btnTranslate.setEnabled(true);
                        // getFocusedChild returns the root's direct child that has or contains
                        // focus, and its window token is the one hideSoftInputFromWindow needs.
                        // When nothing is focused, the keyboard call is skipped.
                        View focusedChild = translatorFragment.binding.root.getFocusedChild();
                        Activity currentActivity = translatorFragment.activity;
                        if (currentActivity != null && focusedChild != null) {
                            try {
                                ((InputMethodManager) currentActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focusedChild.getWindowToken(), 0);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    try {
                        Snackbar.make(translatorFragment.binding.btnTranslate, "Please enter text", Snackbar.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Blank input, including input of only spaces since the text is trimmed, shows
                    // a prompt and re-enables the button without touching the spinner.
                    translatorFragment.binding.btnTranslate.setEnabled(true);
                }
                // Every branch above falls through to here. The earlier translation is looked up
                // and not used; history is saved when a result arrives (TranslatorFragment.onTranslated).
                translatorFragment.historyHelper.getPreviousTranslation(translatorFragment.binding.inputText.getText().toString(), translatorFragment.binding.btnSourceLang.getText().toString(), translatorFragment.binding.btnTargetLang.getText().toString());
                // The query matches on the input text and both language labels, bound as selection
                // arguments in that order.
                SQLiteOpenHelper historyHelper = translatorFragment.historyHelper;
                String[] selectionArgs = {translatorFragment.binding.inputText.getText().toString(), translatorFragment.binding.btnSourceLang.getText().toString(), translatorFragment.binding.btnTargetLang.getText().toString()};
                // Looks up the history entry for this text and language pair; the result is not used
                try (SQLiteDatabase readableDatabase = historyHelper.getReadableDatabase();
                     Cursor cursor = readableDatabase.rawQuery("SELECT * FROM history WHERE source_text=? AND source_language=? AND target_language=?", selectionArgs)) {
                    // Only the first matching row is read. If the column is missing,
                    // getColumnIndex returns -1 and getString throws into the catch below.
                    if (cursor.moveToNext()) {
                        cursor.getString(cursor.getColumnIndex("source_language"));
                    }
                } catch (Exception e) {
                    // Any error from opening the database or running the query is wrapped in an
                    // ExceptionReporter and printed, not rethrown. The try-with-resources block
                    // still closes the cursor and the database.
                    new ExceptionReporter(com.mbridge.msdk.foundation.d.a.b_2.h(e, new StringBuilder("SqliteHelper isTextAlreadyTranslated "))).printStackTrace();
                }
                // No request is started above for input over the limit. Exactly 10000
                // characters passes, and 10001 shows the message.
                if (translatorFragment.binding.inputText.getText().toString().length() > 10000) {
                    try {
                        Snackbar.make(translatorFragment.binding.btnCopy, "Maximum characters exceeded. Maximum limit is 10000 characters", Snackbar.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Reverts the spinner swap made for over-long input, which the request branch
                    // above passed over; outputLayout stays hidden.
                    translatorFragment.binding.progressBar.setVisibility(View.GONE);
                    translatorFragment.binding.btnTranslate.setVisibility(View.VISIBLE);
                    translatorFragment.binding.btnTranslate.setEnabled(true);
                    View focusedChild = translatorFragment.binding.root.getFocusedChild();
                    Activity currentActivity = translatorFragment.activity;
                    if (currentActivity == null || focusedChild == null) {
                        return;
                    }
                    try {
                        ((InputMethodManager) currentActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focusedChild.getWindowToken(), 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
                // A second connectivity check, through AppUtils and the activity field. When it
                // reports a network, the only work left is hiding the keyboard.
                if (AppUtils.isNetworkConnected(translatorFragment.activity)) {
                    AppUtils.hideKeyboard(translatorFragment.binding.root.getFocusedChild(), translatorFragment.activity);
                    return;
                }
                // Reached whenever AppUtils.isNetworkConnected reports no network, including after
                // the offline branch above has already restored the buttons.
                try {
                    Snackbar.make(translatorFragment.binding.btnCopy, "Internet connection is not available", Snackbar.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                View focusedChild = translatorFragment.binding.root.getFocusedChild();
                Activity currentActivity = translatorFragment.activity;
                if (currentActivity == null || focusedChild == null) {
                    return;
                }
                try {
                    ((InputMethodManager) currentActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focusedChild.getWindowToken(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 7: {
                TranslatorFragment translatorFragment = this.fragment;
                translatorFragment.prepareTranslation();
                SpeakWidget speakWidget = translatorFragment.binding.btnSpeech;
                if (speakWidget != null) {
                    speakWidget.stop();
                }
                CompositeCallback.getInstance(translatorFragment.activity).logEvent2("btn Swap Translator", null);
                // An Auto Detect source has no fixed language to move to the target side, so the
                // swap is refused and neither labels nor texts change.
                if (TextUtils.equals(translatorFragment.binding.btnSourceLang.getText().toString(), "Auto Detect")) {
                    try {
                        Snackbar.make(translatorFragment.binding.btnSwap, "Swap is not available for auto-detect", Snackbar.LENGTH_SHORT).show();
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                // Example: English to French with hello and bonjour becomes French to English, and
                // below the texts also trade places, giving bonjour as input and hello as output.
                String sourceLanguage = translatorFragment.binding.btnSourceLang.getText().toString();
                String targetLanguage = translatorFragment.binding.btnTargetLang.getText().toString();
                translatorFragment.binding.btnSourceLang.setText(targetLanguage);
                translatorFragment.binding.btnTargetLang.setText(sourceLanguage);
                TranslationViewModel translationViewModel = translatorFragment.viewModel;
                // The view model's LanguageConfig is switched to the new source first, and its
                // resulting languageCode and localeTag are then posted. postValue hands the values
                // to the main thread later, so their observers run after this click returns.
                LanguageConfig languageConfig = translationViewModel.translator;
                languageConfig.setSourceLanguage(targetLanguage);
                translationViewModel.sourceLangLive.postValue(languageConfig.languageCode);
                translationViewModel.errorLive.postValue(languageConfig.localeTag);
                translationViewModel.targetLangLive.postValue(targetLanguage);
                // The fragment's own setters receive the swapped names as well, in addition to the
                // view model updates posted above.
                translatorFragment.setSourceLanguage(targetLanguage);
                translatorFragment.setTargetLanguage(sourceLanguage);
                String inputText = translatorFragment.binding.inputText.getText().toString();
                String translatedText = translatorFragment.binding.outputText.getText().toString();
                // With empty input there is no text to swap, so only the languages change and no
                // background update is started.
                if (!TextUtils.isEmpty(inputText)) {
                    translatorFragment.binding.inputText.setText(translatedText);
                    translatorFragment.binding.outputText.setText(inputText);
                    // LanguageUpdateTask runs on a new plain thread, off the main thread.
                    new Thread(new LanguageUpdateTask(translatorFragment, targetLanguage, sourceLanguage, 2)).start();
                    return;
                }
                return;
            }
            case 8: {
                TranslatorFragment translatorFragment = this.fragment;
                translatorFragment.prepareTranslation();
                CompositeCallback.getInstance(translatorFragment.activity).logEvent2("btn clear Translator", null);
                SpeakWidget speakWidget = translatorFragment.binding.btnSpeech;
                if (speakWidget != null) {
                    speakWidget.stop();
                }
                // The speech widget is stopped before clearing, so it is no longer speaking when
                // the texts are emptied. Hiding outputLayout matches the state a new translation
                // starts from.
                translatorFragment.binding.inputText.setText("");
                translatorFragment.binding.outputText.setText("");
                translatorFragment.binding.outputLayout.setVisibility(View.GONE);
                return;
            }
            case 9: {
                TranslatorFragment translatorFragment = this.fragment;
                translatorFragment.prepareTranslation();
                CompositeCallback.getInstance(translatorFragment.activity).logEvent2("btn Speech Translator", null);
                Activity activity = translatorFragment.activity;
                if (activity != null) {
                    boolean isConnected;
                    try {
                        NetworkInfo activeNetworkInfo = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                        isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
                    } catch (Exception e) {
                        e.printStackTrace();
                        isConnected = false;
                    }
                    if (isConnected) {
                        // The label is trimmed before the support check, and the trimmed name is
                        // quoted in both refusal messages.
                        String targetLanguage = translatorFragment.binding.btnTargetLang.getText().toString().trim();
                        if (!LanguageSupport.getInstance().isSupported(targetLanguage)) {
                            Snackbar.make(translatorFragment.binding.btnSpeech, "Sorry \"" + targetLanguage + "\" language is not supported yet.", Snackbar.LENGTH_LONG).show();
                            return;
                        }
                        // targetSpeechCode is set by TranslatorLiveDataObserver action 4. A null
                        // code is handled like an unsupported language.
                        if (translatorFragment.targetSpeechCode != null) {
                            translatorFragment.binding.btnSpeech.setLangCode(translatorFragment.targetSpeechCode);
                            TranslatorBinding binding = translatorFragment.binding;
                            // The widget reads the output text as it is at tap time; later edits
                            // to the output do not change what is spoken.
                            binding.btnSpeech.setTextToSpeak(binding.outputText.getText().toString());
                            translatorFragment.binding.btnSpeech.speak(translatorFragment.getLifecycle());
                            return;
                        }
                        Snackbar.make(translatorFragment.binding.btnSpeech, "Sorry \"" + targetLanguage + "\" language is not supported yet.", Snackbar.LENGTH_LONG).show();
                        return;
                    }
                }
                // Reached when the activity is null or offline, so unlike the microphone branch a
                // detached fragment still shows this snackbar.
                Snackbar.make(translatorFragment.binding.btnSpeech, "kindly connect to the internet", Snackbar.LENGTH_LONG).show();
                return;
            }
            default: {
                TranslatorFragment translatorFragment = this.fragment;
                translatorFragment.prepareTranslation();
                CompositeCallback.getInstance(translatorFragment.activity).logEvent2("btn Share Translator", null);
                // Share stays disabled for two seconds, so repeated taps in that window cannot
                // start several shares. ButtonEnableRunnable action 0 turns it back on from the
                // main looper.
                translatorFragment.binding.btnShare.setEnabled(false);
                new Handler(Looper.getMainLooper()).postDelayed(new ButtonEnableRunnable(translatorFragment, 0), 2000L);
                ShareHelper.shareText(translatorFragment.activity, translatorFragment.binding.outputText.getText().toString());
                return;
            }
        }
    }
}
