/*
 * Message type with an int bitfield, a String, three lists from zbuf.zby(), and zbbe and zbmk
 * fields. The zbbe and zbmk fields have no initializer, so they start as null in new instances and
 * in the default instance. That default is registered with zbuf.zbD and returned by
 * getDefaultInstance.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbe;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbmk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextResult2 extends zbuf implements zbvn {
    private static final TextResult2 DEFAULT_INSTANCE;
    private int zbd;
    private zbbe zbi;
    private zbmk zbj;
    private String zbe = "";
    private zbun zbf = zbuf.zby();
    private zbun zbg = zbuf.zby();
    private zbun zbh = zbuf.zby();

    static {
        TextResult2 defaultTextResult2 = new TextResult2();
        DEFAULT_INSTANCE = defaultTextResult2;
        zbuf.zbD(TextResult2.class, defaultTextResult2);
    }

    public static TextResult2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int operation, Object obj, Object obj2) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The entry array passed to zbA holds seven elements and, unlike those of Section
                // or Word, names no class or checker.
                return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new TextResult2();
            case 4:
                // The builder here is a ModelSpec wrapping the default instance, where Wrapper
                // passes DEFAULT_INSTANCE directly.
                return new ModelSpec(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
