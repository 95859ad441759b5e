/*
 * Adapts one WordCallback to both Volley listener interfaces. Errors reach onError as the error
 * message followed by a fixed suffix. Successful responses are cast to String and passed to
 * onSuccess wrapped in an ApiResponse.
 */
package volley.response;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;

import dictionary.callback.WordCallback;
import dictionary.model.ApiResponse;

public final class VolleyResponseListener implements ErrorListener, Listener {
    public final WordCallback listener;

    public VolleyResponseListener(WordCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        WordCallback listener = this.listener;
        // A VolleyError with no message yields "nullvolley Request error", because concatenating
        // null gives the text null.
        listener.onError(error.getMessage() + "volley Request error");
    }

    @Override
    public final void onResponse(Object response) {
        // Any response that is not a String throws ClassCastException here, before the callback is
        // reached.
        String body = (String) response;
        WordCallback listener = this.listener;
        listener.onSuccess(new ApiResponse(body.toString()));
    }
}
