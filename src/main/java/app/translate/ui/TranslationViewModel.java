package app.translate.ui;

import androidx.lifecycle.c0_2;

import app.language.LanguageConfig;

import com.sytatix.translation.voice.language.chat.interpreter.backend.TranslatorBase;

/**
 * Owns the live values for the language pair, translation result, error and history, plus the
 * translator config.
 */
public final class TranslationViewModel extends TranslatorBase {

    public final c0_2<String> targetLangLive;
    public final c0_2<String> sourceLangLive;
    public final c0_2<String> translationLive;
    public final c0_2<String> errorLive;
    public final c0_2 historyLive;
    public final SingleEventLiveData<String> sourceLangState;
    public final SingleEventLiveData<String> targetLangState;
    public final LanguageConfig translator;

    /**
     * Every field is final and set only here, so observers can hold these references for the
     * model's whole life.
     */
    public TranslationViewModel() {
        // some instances are created but never stored
        new c0_2<>();
        targetLangLive = new c0_2<>();
        sourceLangLive = new c0_2<>();
        new c0_2<>();
        translationLive = new c0_2<>();
        errorLive = new c0_2<>();
        historyLive = new c0_2<>();
        sourceLangState = new SingleEventLiveData<>();
        new c0_2<>();
        targetLangState = new SingleEventLiveData<>();
        translator = new LanguageConfig(1);
    }
}
