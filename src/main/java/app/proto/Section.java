/*
 * Message type holding a single list created by zbuf.zby(). Its zbA entry array names Word.class
 * beside that list, and its default instance is registered when the class loads.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class Section extends zbuf implements zbvn {
    private static final Section DEFAULT_INSTANCE;
    private zbun zbd = zbuf.zby();

    static {
        Section defaultSection = new Section();
        DEFAULT_INSTANCE = defaultSection;
        zbuf.zbD(Section.class, defaultSection);
    }

    public static Section getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int operation, Object obj, Object obj2) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", Word.class});
            case 3:
                return new Section();
            case 4:
                // The builder is made from the plain int 4; Word passes 5 and Position passes 6.
                return new MessageBuilder(4);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
