package app.net;

/**
 * What NewTextToSpeech reports to while it fetches and plays speech; WaveSpeakWidget implements it.
 */
public interface SpeakCallback {
    void onSpeechError();
}
