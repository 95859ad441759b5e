/*
 * Message type with an int bitfield, a list from zbuf.zby() and a String. The zbA entry array
 * places Label.class after the list, and a default instance is created and registered at class
 * load.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextBlock2 extends zbuf implements zbvn {
    private static final TextBlock2 DEFAULT_INSTANCE;
    private int zbd;
    private zbun zbe = zbuf.zby();
    private String zbf = "";

    static {
        TextBlock2 defaultTextBlock2 = new TextBlock2();
        DEFAULT_INSTANCE = defaultTextBlock2;
        zbuf.zbD(TextBlock2.class, defaultTextBlock2);
    }

    public static TextBlock2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int operation, Object obj, Object obj2) {
        // Code 1 returns byte 1, 3 the zbA result, 4 a new TextBlock2, 5 a MessageBuilder over the
        // default instance and 6 that default; code 2 and unknown codes fall to null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", Label.class, ""});
            case 3:
                return new TextBlock2();
            case 4:
                return new MessageBuilder(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
