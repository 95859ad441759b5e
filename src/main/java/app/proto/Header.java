/*
 * Defines a message type with an int bitfield, a boolean and an int that starts at 1, sharing one
 * default instance that the static block creates and hands to zbuf.zbD. newBuilder derives a
 * builder from that default, and setDefaultState rewrites zbe and marks it in the bitfield.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class Header extends zbuf implements zbvn {
    private static final Header DEFAULT_INSTANCE;
    private int zbd;
    private boolean zbf;
    private int zbe = 1;

    static {
        Header defaultHeader = new Header();
        DEFAULT_INSTANCE = defaultHeader;
        zbuf.zbD(Header.class, defaultHeader);
    }

    public static HeaderBuilder newBuilder() {
        // The cast succeeds only if zbq returns a HeaderBuilder; any other type throws
        // ClassCastException here.
        return (HeaderBuilder) DEFAULT_INSTANCE.zbq();
    }

    /**
     * Writes 1 into zbe, which is also its initial value, and ORs bit 0 into zbd, so zbe is
     * flagged as set.
     */
    public static void setDefaultState(Header instance) {
        instance.zbe = 1;
        instance.zbd |= 1;
    }

    @Override
    public final Object zbb(int operation, Object obj, Object obj2) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", TextTypeVerifier.INSTANCE, ""});
            case 3:
                return new Header();
            case 4:
                return new HeaderBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
