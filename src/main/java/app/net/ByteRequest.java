package app.net;

import java.util.HashMap;
import java.util.Map;

import oa.y_2;

import q3.b_2;
import q3.k_2;
import q3.p_2;
import q3.t_2;
import q3.u_2;
import q3.w_2;

import u.a0_2;

/**
 * Fetches a URL and hands the raw response body to the listener as a byte array; caching is turned
 * off for every instance.
 */
public final class ByteRequest extends p_2 {
    public final t_2 listener;

    public final HashMap<String, String> params;

    public ByteRequest(String url, k0.b_2 responseListener, a0_2 errorListener) {
        super(0, url, errorListener);
        setShouldCache(false);
        this.listener = responseListener;
        this.params = null;
    }

    @Override
    public final void deliverError(w_2 error) {
        super.deliverError(error);
    }

    @Override
    public final void deliverResponse(Object response) {
        // The cast holds because parseNetworkResponse passes the body bytes as the result.
        byte[] data = (byte[]) response;
        this.listener.onResponse(data);
    }

    @Override
    public final Map getHeaders() {
        HashMap parms = new HashMap();
        // A fixed desktop browser User-agent is the only header this request adds.
        parms.put("User-agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 12_2_1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/99.0.4844.51 Safari/537.36");
        return parms;
    }

    @Override
    public final Map getParams() {
        return this.params;
    }

    @Override
    public final u_2 parseNetworkResponse(k_2 networkResponse) {
        b_2 entry = y_2.m(networkResponse);
        if (entry == null) {
            entry = new b_2();
        }
        long currentTimeMillis = System.currentTimeMillis();
        byte[] data = networkResponse.b;
        entry.a = data;
        // Worked times: 180000 ms is 3 minutes and 86400000 ms is 24 hours after parse time.
        long j = currentTimeMillis + 180000;
        entry.f = j;
        entry.e = currentTimeMillis + 86400000;
        Map map = networkResponse.c;
        // Exact-key lookups; an absent header leaves that entry value unchanged.
        String dateHeader = (String) map.get("Date");
        if (dateHeader != null) {
            entry.c = y_2.o(dateHeader);
        }
        String lastModifiedHeader = (String) map.get("Last-Modified");
        if (lastModifiedHeader != null) {
            entry.d = y_2.o(lastModifiedHeader);
        }
        entry.g = map;
        return new u_2(data, entry);
    }
}
