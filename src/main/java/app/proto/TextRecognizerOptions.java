/*
 * Aggregates eight fields (a Section, a ResultList, ModelFlags, CharsetInfo, a flag, a
 * BooleanOptionMessage, a ModelList and a ScoredItem) under a bit field, in a message with one
 * default instance registered when the class loads.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextRecognizerOptions extends zbuf implements zbvn {
    private static final TextRecognizerOptions defaultInstance;

    private int bitField0;

    private Section section;

    private ResultList resultList;

    private ModelFlags modelFlags;

    private CharsetInfo charsetInfo;

    private boolean flag;

    private BooleanOptionMessage booleanOption;

    private ModelList modelList;

    private ScoredItem scoredItem;

    public static TextRecognizerOptions getDefaultInstance() {
        return defaultInstance;
    }

    // Dispatches on the message operation code.
    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        // Codes are taken minus one; zbb(1, ...) always returns Byte 1 because no initialization
        // state is kept, and codes outside 1 and 3 to 6, such as 2 or 7, return null.
        int i2 = i - 1;
        byte b = 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 == 3) {
                    return new TextRecognizerOptions();
                }
                if (i2 != 4) {
                    return i2 != 5 ? null : defaultInstance;
                }
                return new MessageBuilder(getDefaultInstance());
            }
            Object[] objArr = {"", "", "", "", "", "", "", "", ""};
            return zbuf.zbA(defaultInstance, "", objArr);
        }
        return Byte.valueOf(b);
    }

    static {
        TextRecognizerOptions textRecognizerOptions = new TextRecognizerOptions();
        defaultInstance = textRecognizerOptions;
        zbuf.zbD(TextRecognizerOptions.class, textRecognizerOptions);
    }
}
