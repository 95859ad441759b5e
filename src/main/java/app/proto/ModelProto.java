/*
 * Message class with a bit-flag int, a zbix detail, an int kind and an untyped payload. The
 * constructor sets kind to 0 explicitly, which matches the int default, so new and default
 * instances both start at 0. zbb's builder case wraps the default in a ModelSpec.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbail;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbq;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbix;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ModelProto extends zbuf implements zbvn {
    private static final ModelProto DEFAULT_INSTANCE = new ModelProto();
    private int bitFlags;
    private zbix detail;
    private int kind;
    private Object payload;

    public ModelProto() {
        this.kind = 0;
    }

    static {
        zbuf.zbD(ModelProto.class, DEFAULT_INSTANCE);
    }

    public static ModelProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The last two array slots carry the zbbq and zbail class objects rather than
                // strings.
                Object[] needArray = {"", "", "", "", zbbq.class, zbail.class};
                return zbuf.zbA(DEFAULT_INSTANCE, "", needArray);
            case 3:
                return new ModelProto();
            case 4:
                return new ModelSpec(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
