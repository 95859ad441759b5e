/*
 * Fetches a URL with Volley as a GET and hands the raw body bytes to the response listener,
 * sending a fixed browser User-agent header and no form parameters. parseNetworkResponse wraps the
 * bytes with a cache entry whose freshness windows are set from the current time, and copies in
 * the server's Date and Last-Modified values when they are present.
 */
package app.net;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

public final class ByteRequest extends Request<byte[]> {
    public final Response.Listener<byte[]> listener;

    public final HashMap<String, String> params;

    public ByteRequest(String url, Response.Listener<byte[]> responseListener, Response.ErrorListener errorListener) {
        super(0, url, errorListener);
        // With caching off, Volley neither serves this request from cache nor stores its response,
        // so the entry built in parseNetworkResponse only travels with the result.
        setShouldCache(false);
        this.listener = responseListener;
        this.params = null;
    }

    @Override
    public final void deliverError(VolleyError error) {
        super.deliverError(error);
    }

    @Override
    public final void deliverResponse(byte[] response) {
        this.listener.onResponse(response);
    }

    @Override
    public final Map<String, String> getHeaders() {
        HashMap<String, String> parms = new HashMap<>();
        parms.put("User-agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 12_2_1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/99.0.4844.51 Safari/537.36");
        return parms;
    }

    @Override
    public final Map<String, String> getParams() {
        return this.params;
    }

    @Override
    public final Response<byte[]> parseNetworkResponse(NetworkResponse networkResponse) {
        // When the headers yield no cache entry, an empty one is created so the fields below can
        // still be filled.
        Cache.Entry entry = HttpHeaderParser.parseCacheHeaders(networkResponse);
        if (entry == null) {
            entry = new Cache.Entry();
        }
        long currentTimeMillis = System.currentTimeMillis();
        byte[] data = networkResponse.data;
        entry.data = data;
        // Freshness is pinned to now plus 180000 ms (3 minutes) for softTtl and 86400000 ms (24
        // hours) for ttl, which replaces any values derived from the headers.
        long j = currentTimeMillis + 180000;
        entry.softTtl = j;
        entry.ttl = currentTimeMillis + 86400000;
        Map<String, String> map = networkResponse.headers;
        String dateHeader = map.get("Date");
        if (dateHeader != null) {
            entry.serverDate = HttpHeaderParser.parseDateAsEpoch(dateHeader);
        }
        String lastModifiedHeader = map.get("Last-Modified");
        if (lastModifiedHeader != null) {
            entry.lastModified = HttpHeaderParser.parseDateAsEpoch(lastModifiedHeader);
        }
        entry.responseHeaders = map;
        return Response.success(data, entry);
    }
}
