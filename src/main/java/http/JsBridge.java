/*
 * Parses a Cache-Control header into flags and a max-age; if the map or the header is missing,
 * every default stays.
 */
package http;

import java.util.Map;

/**
 * Cache-Control directives of a request or response, as {@link app.ads.AdHandler#isRedirectCacheable}
 * reads them.
 */
public class JsBridge {
    /**
     * -1 means no valid max-age was found.
     */
    public int maxAgeSeconds = -1;
    public boolean isPublic;
    public boolean isPrivate;
    public boolean noStore;

    public static JsBridge parse(Map<String, String> headers) {
        JsBridge cacheControl = new JsBridge();
        String value = headers == null ? null : headers.get("Cache-Control");
        if (value == null) return cacheControl;
        for (String directive : value.split(",")) {
            // Case is ignored, so "Public, Max-Age=300" gives isPublic true and maxAgeSeconds 300.
            String d = directive.trim().toLowerCase();
            if (d.equals("no-store")) cacheControl.noStore = true;
            else if (d.equals("public")) cacheControl.isPublic = true;
            else if (d.equals("private")) cacheControl.isPrivate = true;
            else if (d.startsWith("max-age=")) {
                try {
                    // A value that is not an integer leaves the earlier max-age in place.
                    cacheControl.maxAgeSeconds = Integer.parseInt(d.substring(8));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return cacheControl;
    }
}
