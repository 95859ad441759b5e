/*
 * A message type with one shared default instance made at class load; zbb answers each operation
 * number with a fixed object: a byte, the result of zbuf.zbA, a fresh instance, a builder or the
 * default.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

/**
 * The repeated message of ScriptInfo, built by MessageBuilder kind 26.
 */
public final class LanguageInfo extends zbuf implements zbvn {
    private static final LanguageInfo DEFAULT_INSTANCE;

    static {
        LanguageInfo defaultLanguageInfo = new LanguageInfo();
        DEFAULT_INSTANCE = defaultLanguageInfo;
        zbuf.zbD(LanguageInfo.class, defaultLanguageInfo);
    }

    public static LanguageInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int operation, Object obj, Object obj2) {
        // Cases are the operation minus one, so operation 4 gives a new LanguageInfo, while
        // operation 2 or any value outside 1 and 3 to 6 gives null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new LanguageInfo();
            case 4:
                return new MessageBuilder(26, null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
