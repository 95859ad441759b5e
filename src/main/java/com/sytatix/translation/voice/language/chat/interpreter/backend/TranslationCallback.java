/*
 * Receives either a parsed translation result or an error message from the translate flow.
 */
package com.sytatix.translation.voice.language.chat.interpreter.backend;

import translation.TranslationResult;

public interface TranslationCallback {
    void onTranslated(TranslationResult translationResult);

    void showError(String str);
}
