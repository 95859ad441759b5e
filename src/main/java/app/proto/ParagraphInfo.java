/*
 * Message class with a bit-flag int, a count, a flagged boolean, a line index, a zbaiv source and
 * text that starts as an empty string. No public default accessor is declared, so outside code
 * gets the default only through zbb with i = 6.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbaiv;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ParagraphInfo extends zbuf implements zbvn {
    private static final ParagraphInfo DEFAULT_INSTANCE = new ParagraphInfo();
    private int bitFlags;
    private int count;
    private boolean flagged;
    private int lineIndex;
    private zbaiv sourceInfo;
    private String text = "";

    public ParagraphInfo() {
    }

    static {
        zbuf.zbD(ParagraphInfo.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Seven entries go to zbA here, and the last is ImageFormatVerifier.INSTANCE,
                // which accepts only 0 and 1.
                Object[] needArray = {"", "", "", "", "", "", app.proto.ImageFormatVerifier.INSTANCE};
                return zbuf.zbA(DEFAULT_INSTANCE, "", needArray);
            case 3:
                return new ParagraphInfo();
            case 4:
                return new ModelSpec(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
