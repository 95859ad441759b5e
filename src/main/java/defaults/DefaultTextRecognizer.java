package defaults;

import latin.LatinTextRecognizer;

import vision.text.model.TextRecognitionResult;

/**
 * The default text recognizer options (ML Kit's TextRecognizerOptions.DEFAULT_OPTIONS): Latin script.
 */
public final class DefaultTextRecognizer {
    public static final TextRecognitionResult DEFAULT = new LatinTextRecognizer(null);

    private DefaultTextRecognizer() {
    }
}
