/*
 * Message type with an int bitfield, a long and a float that starts at 0.5f. A single default
 * instance, registered with zbuf.zbD at class load, is returned by getDefaultInstance.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ScoredItem extends zbuf implements zbvn {
    private static final ScoredItem DEFAULT_INSTANCE;
    private int zbd;
    private long zbe;
    private float zbf = 0.5f;

    static {
        ScoredItem defaultScoredItem = new ScoredItem();
        DEFAULT_INSTANCE = defaultScoredItem;
        zbuf.zbD(ScoredItem.class, defaultScoredItem);
    }

    public static ScoredItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int operation, Object obj, Object obj2) {
        // Subtracting one maps code 1 to byte 1, 3 to the zbA result, 4 to a new ScoredItem, 5 to
        // a MessageBuilder and 6 to the default instance; any other code returns null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ScoredItem();
            case 4:
                return new MessageBuilder(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
