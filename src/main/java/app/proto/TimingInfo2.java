/*
 * Pairs one long value with a repeated entries list, started from zbuf.zby(), under a bit field,
 * in a message whose default instance is made and registered once when the class loads.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TimingInfo2 extends zbuf implements zbvn {
    private static final TimingInfo2 defaultInstance;

    private int bitField0;

    private long longValue;

    private zbun entries = zbuf.zby();

    public static TimingInfo2 getDefaultInstance() {
        return defaultInstance;
    }

    // Dispatches on the message operation code.
    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        // zbb(6, ...) returns that default, zbb(5, ...) a MessageBuilder over it, zbb(4, ...) a
        // fresh instance and zbb(3, ...) the schema, while zbb(1, ...) always yields Byte 1 and
        // zbb(2, ...) null.
        int i2 = i - 1;
        byte b = 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 == 3) {
                    return new TimingInfo2();
                }
                if (i2 != 4) {
                    return i2 != 5 ? null : defaultInstance;
                }
                return new MessageBuilder(getDefaultInstance());
            }
            return zbuf.zbA(defaultInstance, "", new Object[]{"", "", ""});
        }
        return Byte.valueOf(b);
    }

    static {
        TimingInfo2 timingInfo2 = new TimingInfo2();
        defaultInstance = timingInfo2;
        zbuf.zbD(TimingInfo2.class, timingInfo2);
    }
}
