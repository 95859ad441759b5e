/*
 * Message class holding a bit-flag int, an int kind, a nested LineInfo and a zbdg options value,
 * registered with zbuf at load through its default instance. It has no public default accessor, so
 * the default comes out only through zbb with i = 6.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbdg;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class FeatureConfig extends zbuf implements zbvn {
    private static final FeatureConfig DEFAULT_INSTANCE = new FeatureConfig();
    private int bitFlags;
    private int kind;
    private LineInfo line;
    private zbdg options;

    public FeatureConfig() {
    }

    static {
        zbuf.zbD(FeatureConfig.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // StatusVerifier2.INSTANCE, which accepts only 0 and 1, is passed in the third
                // slot of the zbA array.
                Object[] needArray = {"", "", app.proto.StatusVerifier2.INSTANCE, "", ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", needArray);
            case 3:
                return new FeatureConfig();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
