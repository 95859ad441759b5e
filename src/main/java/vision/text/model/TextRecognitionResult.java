package vision.text.model;

import java.util.concurrent.Executor;

/**
 * Options of one text recognizer (ML Kit's TextRecognizerOptionsInterface): the script it reads,
 * as the recognition engine's language names, and the executor recognition runs on (null: the
 * recognizer's own).
 */
public interface TextRecognitionResult {
    String languages();

    Executor executor();
}
