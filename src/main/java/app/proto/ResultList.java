/*
 * Message type whose only field is a list obtained from zbuf.zby(). The zbA entry array names
 * TextLine.class next to that list, and a default instance is registered at class load.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ResultList extends zbuf implements zbvn {
    private static final ResultList DEFAULT_INSTANCE;
    private zbun zbd = zbuf.zby();

    static {
        ResultList defaultResultList = new ResultList();
        DEFAULT_INSTANCE = defaultResultList;
        zbuf.zbD(ResultList.class, defaultResultList);
    }

    public static ResultList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int operation, Object obj, Object obj2) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", TextLine.class});
            case 3:
                return new ResultList();
            case 4:
                // The builder comes from ModelSpec's two-int constructor with 6 and 0; TextLine
                // uses 7 and 0 instead.
                return new ModelSpec(6, 0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
