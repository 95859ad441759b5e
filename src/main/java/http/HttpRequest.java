package http;

import java.util.Map;

/**
 * A request's headers and its parsed Cache-Control, kept once parsed.
 */
public class HttpRequest {
    public Map<String, String> headers;
    public JsBridge cacheControl;
}
