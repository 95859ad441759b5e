/*
 * Keeps one shared SpeechRecognitionFragment, created when this class initializes.
 */
package app.scan;

public abstract class SpeechFragmentHolder {
 public static final SpeechRecognitionFragment SPEECH_FRAGMENT = new SpeechRecognitionFragment();
}
