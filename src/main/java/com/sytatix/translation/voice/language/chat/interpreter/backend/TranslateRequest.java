/*
 * Adds nothing to StringRequest. The constructor passes the method, URL and both listeners
 * straight through, so responses arrive as strings.
 */
package com.sytatix.translation.voice.language.chat.interpreter.backend;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/** The translate GET: a Volley StringRequest. */
public final class TranslateRequest extends StringRequest {
    public TranslateRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
