/*
 * Holds two long values, first and second, under a bit field, in a message with a single default
 * instance registered at class load. zbb treats its code minus one as the action: a constant Byte
 * 1, a schema from three strings, a new instance, a builder, or the default.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TimestampPair extends zbuf implements zbvn {
    private static final TimestampPair defaultInstance;

    private int bitField0;

    private long first;

    private long second;

    public static TimestampPair getDefaultInstance() {
        return defaultInstance;
    }

    // Dispatches on the message operation code.
    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        byte b = 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 == 3) {
                    return new TimestampPair();
                }
                if (i2 != 4) {
                    return i2 != 5 ? null : defaultInstance;
                }
                // The builder comes from MessageBuilder(19, 0), not from the default instance;
                // ScoreList uses the same form with 20.
                return new MessageBuilder(19, 0);
            }
            return zbuf.zbA(defaultInstance, "", new Object[]{"", "", ""});
        }
        return Byte.valueOf(b);
    }

    static {
        TimestampPair timestampPair = new TimestampPair();
        defaultInstance = timestampPair;
        zbuf.zbD(TimestampPair.class, timestampPair);
    }
}
