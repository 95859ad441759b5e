package capture;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

// Written from its caller app.speech.TrackInfo (only the members it uses).
public final class CameraLogger {
    public static void fail(String message, Completer completer) {
        completer.setException(new IllegalStateException(message));
    }
}
