/*
 * Message type holding an int bitfield, a float and three longs, with a default instance
 * registered once through zbuf.zbD. Its zbb dispatcher serves the operation codes passed in by the
 * zbuf base.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class Position extends zbuf implements zbvn {
    private static final Position DEFAULT_INSTANCE;
    private int zbd;
    private float zbe;
    private long zbf;
    private long zbg;
    private long zbh;

    static {
        Position defaultPosition = new Position();
        DEFAULT_INSTANCE = defaultPosition;
        zbuf.zbD(Position.class, defaultPosition);
    }

    public static Position getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int operation, Object obj, Object obj2) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new Position();
            case 4:
                // This builder is made from the plain int 6, not from the default instance as in
                // Label or Option.
                return new MessageBuilder(6);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
