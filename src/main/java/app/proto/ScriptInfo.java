/*
 * Message class with one zbun items list, started from zbuf.zby(), whose zbA array names
 * LanguageInfo as its second entry. It has no bit-flag field, unlike its siblings.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ScriptInfo extends zbuf implements zbvn {
    private static final ScriptInfo DEFAULT_INSTANCE = new ScriptInfo();
    private zbun items = zbuf.zby();

    public ScriptInfo() {
    }

    static {
        zbuf.zbD(ScriptInfo.class, DEFAULT_INSTANCE);
    }

    public static ScriptInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] needArray = {"", LanguageInfo.class};
                return zbuf.zbA(DEFAULT_INSTANCE, "", needArray);
            case 3:
                return new ScriptInfo();
            case 4:
                // The builder case constructs MessageBuilder from the int 25 and null, not from
                // DEFAULT_INSTANCE as the other MessageBuilder users here do.
                return new MessageBuilder(25, null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
