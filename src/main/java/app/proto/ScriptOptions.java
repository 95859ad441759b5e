/*
 * Groups a flag, a nested LanguageHints, zbbe extra settings and zbbk settings under a bit field,
 * in a message that also caches its initialization state in a byte. Its zbb both reads and writes
 * that byte, so its answers depend on earlier calls on the same instance.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbe;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ScriptOptions extends zbuf implements zbvn {
    private static final ScriptOptions defaultInstance;

    private int bitField0;

    private boolean flag;

    private LanguageHints languageHints;

    private zbbe extraSettings;

    private zbbk settings;

    // Memoized initialization state; 2 until computed.
    private byte memoizedIsInitialized = 2;

    public static ScriptOptions getDefaultInstance() {
        return defaultInstance;
    }

    // Dispatches on the message operation code.
    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        int i3 = 1;
        if (i2 == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new ScriptOptions();
            }
            if (i2 != 4) {
                // Any code not handled above, including zbb(2, ...) and zbb(0, ...), ends here: a
                // non-null obj stores 1 and a null one stores 0, so a later zbb(1, ...) returns
                // that byte instead of 2.
                if (i2 != 5) {
                    if (obj == null) {
                        i3 = 0;
                    }
                    this.memoizedIsInitialized = (byte) i3;
                    return null;
                }
                return defaultInstance;
            }
            return new MessageBuilder(getDefaultInstance());
        }
        Object[] objArr = {"", "", "", "", ""};
        return zbuf.zbA(defaultInstance, "", objArr);
    }

    static {
        ScriptOptions scriptOptions = new ScriptOptions();
        defaultInstance = scriptOptions;
        zbuf.zbD(ScriptOptions.class, scriptOptions);
    }
}
