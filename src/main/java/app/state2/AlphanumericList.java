/*
 * Holds a raw, untyped list of entries and a zero flags constant.
 */
package app.state2;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class AlphanumericList {
    public static final int DEFAULT_FLAGS = 0;
    public final ArrayList entries = new ArrayList<>();

    static {
        Pattern.compile("^[a-zA-Z0-9 ]+$");
    }
}
