/*
 * Message type on zbuf holding a single list, items_, which the constructor fills from zbuf.zby().
 * Class loading creates and registers a shared default instance. zbb answers integer codes with a
 * constant byte, the zbA result over the default naming TextAnnotation.class, a new instance, a
 * builder or the default.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ModelList extends zbuf implements zbvn {

    private static final ModelList DEFAULT_INSTANCE;
    private zbun items_;

    static {
        ModelList defaultInstance = new ModelList();
        DEFAULT_INSTANCE = defaultInstance;
        zbuf.zbD(ModelList.class, defaultInstance);
    }

    public ModelList() {
        this.items_ = zbuf.zby();
    }

    public static ModelList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb (int i, Object obj, Object obj2){
        switch (i){
            case  1:
                return (byte) 1;
            case 3:
                Object[] objArr = new Object[]{"", TextAnnotation.class};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return new ModelList();
            case 5:
                // 17 misses 18, 19 and 20 in MessageBuilder's two-int constructor, so the builder
                // starts from ModelList's own default.
                return new MessageBuilder(17, 0);
            case  6:
                return DEFAULT_INSTANCE;
            // Any other code returns null.
            default :
                return null;
        }
    }
}
