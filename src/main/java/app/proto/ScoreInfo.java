package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zblm;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbnw;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

/**
 * Message class with a final flag, a label string, a zbnw points value, a zblm header and a
 * bit-flag int. Like ImageMetadata, it keeps a memoized byte that zbb returns for i = 1 and
 * rewrites in its default branch.
 */
public final class ScoreInfo extends zbuf implements zbvn {
    private static final ScoreInfo DEFAULT_INSTANCE = new ScoreInfo();
    private int bitFlags;
    private boolean isFinal;
    private String label;
    private zbnw points;
    private zblm pointsHeader;
    /**
     * Starts at 2, and the default branch only ever writes 0 or 1, so 2 stays until zbb first
     * falls through.
     */
    private byte memoized = 2;

    public ScoreInfo() {
        this.label = "";
    }

    static {
        zbuf.zbD(ScoreInfo.class, DEFAULT_INSTANCE);
    }

    public static ScoreInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoized);
            case 2:
                Object[] needArray = {"", "", "", "", ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", needArray);
            case 3:
                return new ScoreInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // For example, zbb(2, this, null) stores 1 and zbb(7, null, null) stores 0, and
                // both calls return null.
                this.memoized = obj == null ? (byte) 0 : 1;
                return null;
        }
    }
}
