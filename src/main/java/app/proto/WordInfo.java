/*
 * Message class with a ModelConfig format, a zbaiv source, a text string that starts empty, a
 * visible flag and a bit-flag int. Its default instance is registered with zbuf at load and also
 * backs the ModelSpec that zbb returns for i = 5.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbaiv;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class WordInfo extends zbuf implements zbvn {
    private static final WordInfo DEFAULT_INSTANCE = new WordInfo();
    private int bitFlags;
    private ModelConfig format;
    private zbaiv sourceInfo;
    private String text = "";
    private boolean visible;

    public WordInfo() {
    }

    static {
        zbuf.zbD(WordInfo.class, DEFAULT_INSTANCE);
    }

    public static WordInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        // i = 4 returns a WordInfo with format and sourceInfo null and visible false, while i = 2
        // and any unmatched value return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] needArray = {"", "", "", "", ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", needArray);
            case 3:
                return new WordInfo();
            case 4:
                return new ModelSpec(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
