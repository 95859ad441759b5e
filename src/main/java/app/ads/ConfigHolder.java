/*
 * Holds a header, an entry list, a body and a message in final fields set once by the constructor;
 * the list is kept as passed, so changes the caller makes to it show through.
 */
package app.ads;

import java.util.Collections;
import java.util.List;

import app.speech.TrackInfo;

public final class ConfigHolder {
    public static final int DEFAULT_MODE = 0;
    public final ConfigHeader header;
    public final List entries;
    public final ConfigBody body;
    public final String message;

    static {
        Collections.unmodifiableList((List) new TrackInfo(15).items);
    }

    public ConfigHolder(ConfigHeader header, List entries, ConfigBody body, String message) {
        this.header = header;
        this.entries = entries;
        this.body = body;
        this.message = message;
    }
}
