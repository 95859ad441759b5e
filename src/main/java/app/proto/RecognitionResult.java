/*
 * Message class holding a zbgo extras value and two zbun lists, items and otherItems, plus a
 * bit-flag int. The constructor seeds both lists from zbuf.zby(), so neither is null on a new
 * instance or on the default. zbb, keyed on i - 1, serves the shared default, fresh instances, a
 * MessageBuilder and the zbA result.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbcw;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbgo;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbjg;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class RecognitionResult extends zbuf implements zbvn {
    private static final RecognitionResult DEFAULT_INSTANCE = new RecognitionResult();
    private int bitFlags;
    private zbgo extras;
    private zbun items;
    private zbun otherItems;

    public RecognitionResult() {
        this.items = zbuf.zby();
        this.otherItems = zbuf.zby();
    }

    static {
        zbuf.zbD(RecognitionResult.class, DEFAULT_INSTANCE);
    }

    public static RecognitionResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The array mixes strings with the zbjg and zbcw class objects, which sit in
                // fourth and sixth place.
                Object[] needArray = {"", "", "", zbjg.class, "", zbcw.class};
                return zbuf.zbA(DEFAULT_INSTANCE, "", needArray);
            case 3:
                return new RecognitionResult();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
