/*
 * Message type on zbuf holding a page count and two lists, lines_ and words_, each started from
 * zbuf.zby(), plus a bit field. A default instance is created and registered at class load. zbb
 * answers codes 1, 3, 4, 5 and 6, with the zbA case naming zbix.class and code 5 yielding a
 * ModelSpec.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbix;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextResult extends zbuf implements zbvn {
        private static final TextResult DEFAULT_INSTANCE;
        private int bitField0_;
        private int pageCount_;
        /**
         * These initializers run for every instance, the default included, so neither list is null
         * after construction.
         */
        private zbun lines_ = zbuf.zby();
        private zbun words_ = zbuf.zby();

        static {
            TextResult textresult = new TextResult();
            DEFAULT_INSTANCE = textresult;
            zbuf.zbD(TextResult.class, textresult);
        }

        public static TextResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        @Override
        public final Object zbb(int i, Object obj, Object obj2) {
            switch (i) {
                case 1:
                    return (byte) 1;
                case 3:
                    return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", zbix.class, "", ""});
                case 4:
                    return new TextResult();
                case 5:
                    return new ModelSpec(getDefaultInstance());
                case 6:
                    return DEFAULT_INSTANCE;
                // Every other code returns null.
                default:
                    return null;
            }
        }
}
