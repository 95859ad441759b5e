/*
 * Message type with an int bitfield, a boolean and a String. A default instance is built and
 * registered with zbuf.zbD during class loading, and getDefaultInstance returns it.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class Option extends zbuf implements zbvn {
    private static final Option DEFAULT_INSTANCE;
    private int zbd;
    private boolean zbe;
    private String zbf = "";

    static {
        Option defaultOption = new Option();
        DEFAULT_INSTANCE = defaultOption;
        zbuf.zbD(Option.class, defaultOption);
    }

    public static Option getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int operation, Object obj, Object obj2) {
        // Operation code minus one picks the case: 1 yields byte 1, 3 the zbA result, 4 a fresh
        // Option, 5 a MessageBuilder over the default, 6 the default itself; 2 and unknown codes
        // yield null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Option();
            case 4:
                return new MessageBuilder(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
