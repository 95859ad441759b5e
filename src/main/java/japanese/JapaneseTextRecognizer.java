/*
 * Supplies the Japanese-script recognizer settings through the TextRecognitionResult interface: a
 * fixed language code and the executor given at construction.
 */
package japanese;

import java.util.concurrent.Executor;

import vision.text.model.TextRecognitionResult;

/**
 * Options of the Japanese script text recognizer (ML Kit's JapaneseTextRecognizerOptions).
 */
public final class JapaneseTextRecognizer implements TextRecognitionResult {
    public final Executor executor;

    public JapaneseTextRecognizer(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final String languages() {
        // Two language tags joined by '+'; the value is the same on every call.
        return "jpn+eng";
    }

    @Override
    public final Executor executor() {
        // The constructor does no null check, so this returns exactly what was passed in.
        return executor;
    }
}
