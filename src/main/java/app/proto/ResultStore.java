/*
 * A message with three optional fields, each filled only through a static setter that writes the
 * field and ORs that field's own bit into zbd. zbb then answers numbered operations with fixed
 * objects, and its builder is a ResultBuilder2 over the shared default instance.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbe;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbix;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbub;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;

/**
 * The extendable message that ResultBuilder2 builds (text config, document info, model config)
 * and ResultWriter holds as its quadrant; written from those callers.
 */
public final class ResultStore extends zbub {
    private static final ResultStore DEFAULT_INSTANCE;
    /**
     * Records which setters have run: textConfig sets 1, documentInfo 2 and modelConfig 4, so
     * setting text and model config leaves 5. Bits are never cleared, and a null value still sets
     * its bit.
     */
    private int zbd;
    private zbix textConfig;
    private zbbe documentInfo;
    private Mode modelConfig;

    static {
        ResultStore defaultResultStore = new ResultStore();
        DEFAULT_INSTANCE = defaultResultStore;
        zbuf.zbD(ResultStore.class, defaultResultStore);
    }

    public static void setTextConfig(ResultStore instance, zbix value) {
        instance.textConfig = value;
        instance.zbd |= 1;
    }

    public static void setDocumentInfo(ResultStore instance, zbbe value) {
        instance.documentInfo = value;
        instance.zbd |= 2;
    }

    public static void setModelConfig(ResultStore instance, Mode value) {
        instance.modelConfig = value;
        instance.zbd |= 4;
    }

    @Override
    public final Object zbb(int operation, Object obj, Object obj2) {
        // Operation 5 maps to case 4 and returns a builder; operation 2 falls to default and gives
        // null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new ResultStore();
            case 4:
                return new ResultBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
