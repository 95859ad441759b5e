/*
 * Message class with a bit-flag int, a zbun list of entries started from zbuf.zby(), an Object
 * payload and a memoized byte. Unlike its simpler siblings, zbb reports and records state in
 * memoized instead of returning a fixed byte.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbadm;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ImageMetadata extends zbuf implements zbvn {
    private static final ImageMetadata DEFAULT_INSTANCE = new ImageMetadata();
    private int bitFlags = 0;
    private zbun entries = zbuf.zby();
    /**
     * Starts at 2, apart from the 0 and 1 that zbb's default branch writes, so a 2 shows nothing
     * has been recorded yet.
     */
    private byte memoized = 2;
    private Object payload;

    public ImageMetadata() {
    }

    static {
        zbuf.zbD(ImageMetadata.class, DEFAULT_INSTANCE);
    }

    public static ImageMetadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoized);
            case 2:
                // The zbA array ends with the zbadm class object instead of a string.
                Object[] needArray = {"", "", "", zbadm.class};
                return zbuf.zbA(DEFAULT_INSTANCE, "", needArray);
            case 3:
                return new ImageMetadata();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Reached for i = 2 and any unmatched i. It stores 0 when obj is null and 1
                // otherwise, so zbb(2, null, null) followed by zbb(1, null, null) returns 0.
                this.memoized = obj == null ? (byte) 0 : 1;
                return null;
        }
    }
}
