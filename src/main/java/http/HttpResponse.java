/*
 * Holds a response's status code and headers, and reads single headers or the Cache-Control
 * directives from them.
 */
package http;

import java.util.Map;

/**
 * A response's status code and headers.
 */
public class HttpResponse {
    public int code;
    public Map<String, String> headers;

    public String header(String name) {
        return headers == null ? null : headers.get(name);
    }

    public JsBridge cacheControl() {
        // Parsed anew on every call.
        return JsBridge.parse(headers);
    }
}
