/*
 * Message class with a bit-flag int and an int value. Its one default instance is registered with
 * zbuf when the class loads, and zbb picks what to return from its int argument.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class CharsetInfo extends zbuf implements zbvn {
    private static final CharsetInfo DEFAULT_INSTANCE = new CharsetInfo();
    private int bitFlags;
    private int value;

    public CharsetInfo() {
    }

    static {
        zbuf.zbD(CharsetInfo.class, DEFAULT_INSTANCE);
    }

    public static CharsetInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        // Cases are keyed on i - 1. For example, i = 1 yields the byte 1, i = 3 the zbA result, i
        // = 4 a fresh instance, i = 5 a MessageBuilder and i = 6 the default, while i = 2 falls
        // through to null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] needArray = {"", ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", needArray);
            case 3:
                return new CharsetInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
