/*
 * Message type with an int bitfield, a second int and a String, whose one default instance is
 * created and passed to zbuf.zbD while the class loads.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class Label extends zbuf implements zbvn {
    private static final Label DEFAULT_INSTANCE;
    private int zbd;
    private int zbf;
    private String zbe = "";

    static {
        Label defaultLabel = new Label();
        DEFAULT_INSTANCE = defaultLabel;
        zbuf.zbD(Label.class, defaultLabel);
    }

    public static Label getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int operation, Object obj, Object obj2) {
        // The switch subtracts one from the operation code, so code 1 gives byte 1, code 3 the zbA
        // result for the default instance, code 4 a new Label, code 5 a MessageBuilder and code 6
        // the default instance. Code 2 and all others give null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Label();
            case 4:
                return new MessageBuilder(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
