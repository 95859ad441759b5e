/*
 * Supplies the Latin-script recognizer settings through the TextRecognitionResult interface: a
 * fixed language code and the executor given at construction.
 */
package latin;

import java.util.concurrent.Executor;

import vision.text.model.TextRecognitionResult;

/**
 * Options of the Latin script text recognizer (ML Kit's TextRecognizerOptions).
 */
public final class LatinTextRecognizer implements TextRecognitionResult {
    public final Executor executor;

    public LatinTextRecognizer(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final String languages() {
        // A single language tag, unlike the joined pairs of the other scripts.
        return "eng";
    }

    @Override
    public final Executor executor() {
        // Returned exactly as passed in, unchecked.
        return executor;
    }
}
