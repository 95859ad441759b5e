/*
 * Message class holding a bit-flag int and a boolean, registered with zbuf through its shared
 * default instance when the class loads.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ConfigFlags extends zbuf implements zbvn {
    private static final ConfigFlags DEFAULT_INSTANCE = new ConfigFlags();
    private int bitFlags;
    private boolean enabled;

    public ConfigFlags() {
    }

    static {
        // DEFAULT_INSTANCE is already assigned here, because static initializers run in textual
        // order and its field comes first.
        zbuf.zbD(ConfigFlags.class, DEFAULT_INSTANCE);
    }

    public static ConfigFlags getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        // i = 2 and any i outside 1 and 3 to 6 reach default and return null, and i = 4 gives a
        // new ConfigFlags with enabled false.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] needArray = {"", ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", needArray);
            case 3:
                return new ConfigFlags();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
