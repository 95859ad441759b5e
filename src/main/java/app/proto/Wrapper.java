/*
 * Message type with an int bitfield, an int and a WrappedMessage field that starts as null. A
 * default instance is registered through zbuf.zbD, but no public method here exposes it.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class Wrapper extends zbuf implements zbvn {
    private static final Wrapper DEFAULT_INSTANCE;
    private int zbd;
    private int zbe;
    private WrappedMessage zbf;

    static {
        Wrapper defaultWrapper = new Wrapper();
        DEFAULT_INSTANCE = defaultWrapper;
        zbuf.zbD(Wrapper.class, defaultWrapper);
    }

    @Override
    public final Object zbb(int operation, Object obj, Object obj2) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // As in Header, the entry array includes TextTypeVerifier.INSTANCE.
                return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", TextTypeVerifier.INSTANCE, ""});
            case 3:
                return new Wrapper();
            case 4:
                // The builder is a ModelSpec built around the default instance.
                return new ModelSpec(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
