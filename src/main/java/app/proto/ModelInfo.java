/*
 * Message class wrapping one nested ModelDetails with a bit-flag int, and its default instance is
 * registered with zbuf at class load. zbb returns a ModelSpec as its builder, not a
 * MessageBuilder.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ModelInfo extends zbuf implements zbvn {
    private static final ModelInfo DEFAULT_INSTANCE = new ModelInfo();
    private int bitFlags;
    private ModelDetails details;

    public ModelInfo() {
    }

    static {
        zbuf.zbD(ModelInfo.class, DEFAULT_INSTANCE);
    }

    public static ModelInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        // i = 4 returns a new ModelInfo whose details field is null, and i = 2 or any value above
        // 6 returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] needArray = {"", ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", needArray);
            case 3:
                return new ModelInfo();
            case 4:
                return new ModelSpec(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
