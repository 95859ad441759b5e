/*
 * Builds a zzn text recognizer from the options' languages and executor; the private constructor
 * leaves the static method as the only entry point.
 */
package task;

import com.google.mlkit.vision.text.internal.zzn;

import vision.text.model.TextRecognitionResult;

/**
 * Creates text recognizers (ML Kit's TextRecognition.getClient).
 */
public final class TaskRunner {
    private TaskRunner() {
    }

    public static zzn createDetector(TextRecognitionResult options) {
        return new zzn(options.languages(), options.executor());
    }
}
