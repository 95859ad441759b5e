package callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.net.SpeakCallback;

/**
 * Kind 15: the speech request failed, so the widget goes back to its play state.
 */
public final class ErrorCallback implements Response.ErrorListener {
    public final SpeakCallback callback;
    public final int kind;

    public ErrorCallback(SpeakCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        if (callback != null) {
            callback.onSpeechError();
        }
    }
}
