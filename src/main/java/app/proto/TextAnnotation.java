/*
 * Message type on zbuf holding a payload string, an int kind_, an untyped value_ and a bit field,
 * with one default registered at class load. zbb answers codes 1, 3, 4, 5 and 6 and returns null
 * for all others; the zbA case names ScoreList.class.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextAnnotation extends zbuf  implements zbvn {
    private static final TextAnnotation DEFAULT_INSTANCE;
    private String payload_;
    private int kind_;
    private Object value_;
    private int bitField0_;

    static {
        TextAnnotation defaultInstance = new TextAnnotation();
        DEFAULT_INSTANCE = defaultInstance;
        zbuf.zbD(TextAnnotation.class, defaultInstance);
    }

    public TextAnnotation(){
        kind_ = 0;
        // payload_ starts as a non-null string and kind_ as 0; value_ and bitField0_ keep null and
        // 0.
        payload_ = "";

    }

    public static TextAnnotation getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        switch(i) {
            case 1: {
                return (byte) 1;
            }
            case 3: {
                Object[] objArr = new Object[]{"", "", "", "", ScoreList.class};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objArr);
            }
            case 4: {
                return new TextAnnotation();
            }
            case 5: {
                // 18 hits the first branch of MessageBuilder's two-int constructor, so the builder
                // starts from TextAnnotation's default.
                return new MessageBuilder(18, 0);
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }
}
