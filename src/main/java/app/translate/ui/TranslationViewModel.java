/*
 * View model for the translation screen. It holds LiveData for the language pair, the translation
 * text, errors and history, plus two single-event streams and a LanguageConfig created with
 * argument 1.
 */
package app.translate.ui;

import androidx.lifecycle.MutableLiveData;

import app.language.LanguageConfig;

import translation.TranslationResult;

public final class TranslationViewModel extends com.sytatix.translation.voice.language.chat.interpreter.backend.TranslationViewModel {

    public final MutableLiveData<String> targetLangLive;
    public final MutableLiveData<String> sourceLangLive;
    public final MutableLiveData<String> translationLive;
    public final MutableLiveData<String> errorLive;
    /**
     * historyLive is a raw type, so the type of its value is not checked at compile time.
     */
    public final MutableLiveData historyLive;
    /**
     * sourceLangState carries a TranslationResult while targetLangState carries a String, even
     * though their names are paired.
     */
    public final SingleEventLiveData<TranslationResult> sourceLangState;
    public final SingleEventLiveData<String> targetLangState;
    public final LanguageConfig translator;

    public TranslationViewModel() {
        // some instances are created but never stored
        new MutableLiveData<>();
        targetLangLive = new MutableLiveData<>();
        sourceLangLive = new MutableLiveData<>();
        new MutableLiveData<>();
        translationLive = new MutableLiveData<>();
        errorLive = new MutableLiveData<>();
        historyLive = new MutableLiveData<>();
        sourceLangState = new SingleEventLiveData<>();
        new MutableLiveData<>();
        targetLangState = new SingleEventLiveData<>();
        translator = new LanguageConfig(1);
    }
}
