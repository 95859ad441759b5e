/*
 * Holds a label string and an enabled flag as a message type built on zbuf, with one shared
 * default instance created and registered at class load. The zbb switch answers integer codes with
 * a constant byte, the zbuf.zbA result over the default, a fresh instance, a builder seeded with
 * the default, or the default itself.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class BooleanOptionMessage extends zbuf implements zbvn{
    private static final BooleanOptionMessage DEFAULT_INSTANCE;
    private String label_;
    private boolean enabled_;
    private int bitField0_;
    static {
        BooleanOptionMessage defaultInstance = new

                BooleanOptionMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // DEFAULT_INSTANCE is assigned before registration, so any call made during zbuf.zbD
        // already finds it set.
        zbuf.zbD(BooleanOptionMessage.class, defaultInstance);
    }

    public BooleanOptionMessage() {
        // label_ starts non-null, while enabled_ and bitField0_ keep Java's defaults of false and
        // 0.
        this.label_ = "";
    }

    public static BooleanOptionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    @Override
    public final Object
    zbb(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] objArr = new Object[]{"", "", ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return new BooleanOptionMessage();
            case 5:
                return new MessageBuilder(getDefaultInstance());
            case 6:
                return DEFAULT_INSTANCE;
            // Codes other than 1, 3, 4, 5 and 6 yield null.
            default:
                return null;
        }
    }
}
