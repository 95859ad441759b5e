package app.scan;

/**
 * Receives the outcome of a SpeechRecognitionFragment.startListening call.
 */
public interface SpeechCallback {
    /**
     * Called when speech is successfully transformed to String.
     *
     * @param spokenText The converted String.
     */
    void onResult(String spokenText);

    /**
     * Called when an error occurs during speech recognition.
     */
    void onError();
}
