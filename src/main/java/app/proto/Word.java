/*
 * Message type holding an int bitfield, a long, a String and two lists from zbuf.zby(). Its entry
 * array names Position.class after the lists, and Section names this class in turn.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class Word extends zbuf implements zbvn {
    private static final Word DEFAULT_INSTANCE;
    private int zbd;
    private long zbh;
    private String zbe = "";
    private zbun zbf = zbuf.zby();
    private zbun zbg = zbuf.zby();

    static {
        Word defaultWord = new Word();
        DEFAULT_INSTANCE = defaultWord;
        zbuf.zbD(Word.class, defaultWord);
    }

    public static Word getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int operation, Object obj, Object obj2) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", Position.class, ""});
            case 3:
                return new Word();
            case 4:
                // The builder is made from the plain int 5, between Section's 4 and Position's 6.
                return new MessageBuilder(5);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
