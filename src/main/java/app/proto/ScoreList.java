/*
 * Holds one repeated entries list, started from zbuf.zby(), in a message that has no bit field and
 * a single default instance registered at class load. zbb answers codes as the other messages do,
 * except for how its builder is made.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ScoreList extends zbuf implements zbvn {
    private static final ScoreList defaultInstance;

    private zbun entries = zbuf.zby();

    public static ScoreList getDefaultInstance() {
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
                    return new ScoreList();
                }
                if (i2 != 4) {
                    return i2 != 5 ? null : defaultInstance;
                }
                // This builder is made from the ints 20 and 0 rather than from
                // getDefaultInstance().
                return new MessageBuilder(20, 0);
            }
            // Unlike the all-string arrays elsewhere, this one passes a message class,
            // TimestampPair, next to its single string.
            return zbuf.zbA(defaultInstance, "", new Object[]{"", TimestampPair.class});
        }
        return Byte.valueOf(b);
    }

    static {
        ScoreList scoreList = new ScoreList();
        defaultInstance = scoreList;
        zbuf.zbD(ScoreList.class, scoreList);
    }
}
