/*
 * Message class with a bit-flag int, an index, a score, a zbaiv source value and a text string.
 * The constructor sets text to an empty string and score to 93, and the default instance inherits
 * both. Its builder case returns a ModelSpec rather than a MessageBuilder.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbaiv;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class LineInfo extends zbuf implements zbvn {
    private static final LineInfo DEFAULT_INSTANCE = new LineInfo();
    private int bitFlags;
    private int index;
    private int score;
    private zbaiv sourceInfo;
    private String text;

    public LineInfo() {
        this.text = "";
        this.score = 93;
    }

    static {
        zbuf.zbD(LineInfo.class, DEFAULT_INSTANCE);
    }

    public static LineInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] needArray = {"", "", "", "", ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", needArray);
            case 3:
                return new LineInfo();
            case 4:
                // i = 5 builds a ModelSpec around getDefaultInstance(), which is the same object
                // as DEFAULT_INSTANCE.
                return new ModelSpec(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
