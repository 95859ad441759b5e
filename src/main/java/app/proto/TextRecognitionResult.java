/*
 * Message type on zbuf grouping a layout, a WordInfo, a version number, a header and metadata,
 * with a shared default registered at class load. Unlike its sibling messages, its zbb keeps a
 * per-instance byte in memoizedIsInitialized. The byte starts at 2, code 1 reports it, and any
 * code outside 1, 3, 4, 5 and 6 overwrites it.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbafq;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbdy;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbja;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextRecognitionResult extends zbuf implements zbvn {
    private static final TextRecognitionResult DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;
    private int bitField0_;
    private zbja layout_;
    private WordInfo language_;
    private int version_;
    private zbafq header_;
    private zbdy metadata_;
    static {
        TextRecognitionResult defaultInstance = new TextRecognitionResult();
        DEFAULT_INSTANCE = defaultInstance;
        zbuf.zbD(TextRecognitionResult.class, DEFAULT_INSTANCE);
    }

    public TextRecognitionResult(){
        // 2 marks the byte as not yet written by the default branch of zbb.
        this.memoizedIsInitialized = 2;

    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {

            switch (i) {
                case 1:
                    // Returns 2 on a fresh instance, and afterwards whatever the last
                    // default-branch call stored.
                    return memoizedIsInitialized;
                case 3:
                    Object[] objArr = new Object[]{"", "", "", "", ErrorCodeFilter.INSTANCE, "", ""};
                    return zbuf.zbA(DEFAULT_INSTANCE, "", objArr);
                case 4:
                    return new TextRecognitionResult();
                case 5:
                    return new ModelSpec(DEFAULT_INSTANCE);
                case 6:
                    return DEFAULT_INSTANCE;
                default:
                    // A null obj stores 0 and any non-null obj stores 1; for instance, zbb(2,
                    // null, null) makes a later zbb(1, ...) return 0.
                    if (obj == null) {
                        memoizedIsInitialized = 0;
                    } else {
                        memoizedIsInitialized = 1;
                    }
                    return null;
            }
        }
    }
