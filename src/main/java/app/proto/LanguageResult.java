/*
 * Carries a count, a text string and a list of items started from zbuf.zby(), and can be built
 * from bytes through parseFrom. One default instance is created and registered with zbuf at class
 * load and is the starting point both for parsing and for the zbb requests. The getters return the
 * fields directly, and zbf hands out the item list held by the object.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtp;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuq;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

import java.util.List;

public final class LanguageResult extends zbuf implements zbvn {
            private static final LanguageResult  DEFAULT_INSTANCE;
            private int bitField0_;
            private int count_;
            private String text_ = "";
            private zbun items_ = zbuf.zby();

            static {
                LanguageResult languageResult = new LanguageResult();
                DEFAULT_INSTANCE = languageResult;
                zbuf.zbD(LanguageResult.class, languageResult);
            }

            public static LanguageResult getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static LanguageResult parseFrom(byte[] bArr, zbtp zbtp) throws
            zbuq {
                // Parsing is driven from DEFAULT_INSTANCE, and any zbuq thrown by zbuf.zbu reaches
                // the caller unchanged; the returned object is cast back to LanguageResult.
                return (LanguageResult)
                        zbuf.zbu(DEFAULT_INSTANCE, bArr, zbtp);
            }

            public final int getCount() {
                return this.count_;
            }

            public final String getText() {
                return this.text_;
            }

 @Override
 public final Object zbb(int i, Object obj, Object obj2) {
            switch (i) {
                case 1:
                    return (byte) 1;
                case 3:
                    return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", TextSegment.class});
                case 4:
                    return new LanguageResult();
                case 5:
                    // Code 5 yields a ModelSpec seeded with the default instance, not a
                    // MessageBuilder.
                    return new ModelSpec(getDefaultInstance());
                case 6:
                    return DEFAULT_INSTANCE;
                default:
                    return null;
            }
        }

            /**
             * Returns the same list object stored in items_; no copy is made.
             */
            public final List zbf() {
                return this.items_;
            }

        }
