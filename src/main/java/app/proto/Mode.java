/*
 * Message type holding an int bitfield, an int, an int that starts at 2 and a String, with a
 * default instance registered at class load. newBuilder casts the default's zbq result to
 * ResultBuilder, and setMode writes a one-based value into zbe.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class Mode extends zbuf implements zbvn {
    private static final Mode DEFAULT_INSTANCE;
    private int zbd;
    private int zbe;
    private int zbf = 2;
    private String zbg = "";

    static {
        Mode defaultMode = new Mode();
        DEFAULT_INSTANCE = defaultMode;
        zbuf.zbD(Mode.class, defaultMode);
    }

    public static ResultBuilder newBuilder() {
        return (ResultBuilder) DEFAULT_INSTANCE.zbq();
    }

    public static void setMode(Mode instance, int value) {
        // Shifts the value down by one: value 3 stores 2, and value 1 stores 0, the lowest code
        // ValueChecker accepts. Bit 0 of zbd is then set to mark zbe as present.
        int i = value - 1;
        instance.zbe = i;
        instance.zbd |= 1;
    }

    @Override
    public final Object zbb(int operation, Object obj, Object obj2) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", ValueChecker.INSTANCE, "", ""});
            case 3:
                return new Mode();
            case 4:
                return new ResultBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
