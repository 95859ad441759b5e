/*
 * Message class with a bit-flag int and two ints, mode and level, that the constructor sets to 1
 * and 5. The default instance is built through that constructor, so it carries the same values.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class DetectorOptions extends zbuf implements zbvn {
    private static final DetectorOptions DEFAULT_INSTANCE = new DetectorOptions();
    private int bitFlags;
    private int mode;
    private int level;

    public DetectorOptions() {
        this.mode = 1;
        this.level = 5;
    }

    static {
        zbuf.zbD(DetectorOptions.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // ModeChecker.INSTANCE sits third in the array given to zbA. No getDefaultInstance
                // is declared, so the default is reachable only through zbb with i = 6.
                Object[] needArray = {"", "", ModeChecker.INSTANCE, ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", needArray);
            case 3:
                return new DetectorOptions();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
