package app.network;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Holds one grammar check: the request queue, the request and the callback that gets the result.
 * The queue is shared, so a new check can cancel the one still pending.
 */
public final class TrackInfo {
    private static RequestQueue sharedQueue;

    public Object queue;
    public Object request;
    public Object callback;

    public TrackInfo(Context context, int kind) {
        synchronized (TrackInfo.class) {
            if (sharedQueue == null) {
                sharedQueue = Volley.newRequestQueue(context.getApplicationContext());
            }
            this.queue = sharedQueue;
        }
    }
}
