package listener;

/**
 * Told when a speak widget starts, fails or finishes speaking.
 */
public interface TagClickListener {
    void onStarted();

    void onFailed(String message);

    void onFinished();
}
