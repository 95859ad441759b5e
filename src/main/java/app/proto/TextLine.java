/*
 * Message type holding an int bitfield, a boolean, a String and a list from zbuf.zby(). A default
 * instance is built and handed to zbuf.zbD, and ResultList refers to this class in its own entry
 * array.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextLine extends zbuf implements zbvn {
    private static final TextLine DEFAULT_INSTANCE;
    private int zbd;
    private boolean zbg;
    private String zbe = "";
    private zbun zbf = zbuf.zby();

    static {
        TextLine defaultTextLine = new TextLine();
        DEFAULT_INSTANCE = defaultTextLine;
        zbuf.zbD(TextLine.class, defaultTextLine);
    }

    public static TextLine getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int operation, Object obj, Object obj2) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new TextLine();
            case 4:
                // The builder uses ModelSpec's two-int constructor with 7 and 0, unlike
                // ResultList, which passes 6 and 0.
                return new ModelSpec(7, 0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
