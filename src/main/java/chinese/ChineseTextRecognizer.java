/*
 * Supplies the language string and executor a recognizer is built with, as TextRecognitionResult
 * requires; the executor is stored exactly as the constructor receives it.
 */
package chinese;

import java.util.concurrent.Executor;

import vision.text.model.TextRecognitionResult;

/**
 * Options of the Chinese script text recognizer (ML Kit's ChineseTextRecognizerOptions).
 */
public final class ChineseTextRecognizer implements TextRecognitionResult {
    public final Executor executor;

    public ChineseTextRecognizer(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final String languages() {
        return "chi_sim+eng";
    }

    @Override
    public final Executor executor() {
        return executor;
    }
}
