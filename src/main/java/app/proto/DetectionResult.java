/*
 * Message class that groups zbee, zbeh and zbek values with a bit-flag int, and each new instance
 * starts with all three nested values null. Its static default is registered with zbuf at load.
 * zbb serves the default, new instances, a MessageBuilder and the zbA result.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbee;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbeh;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbek;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class DetectionResult extends zbuf implements zbvn {
    private static final DetectionResult DEFAULT_INSTANCE = new DetectionResult();
    private int bitFlags;
    private zbee box;
    private zbeh color;
    private zbek shape;

    public DetectionResult() {
    }

    static {
        zbuf.zbD(DetectionResult.class, DEFAULT_INSTANCE);
    }

    public static DetectionResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The array handed to zbA has four entries here, against two in the single-field
                // classes such as ConfigFlags.
                Object[] needArray = {"", "", "", ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", needArray);
            case 3:
                return new DetectionResult();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
