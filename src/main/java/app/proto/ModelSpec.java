/*
 * Builder whose three constructors choose the message it wraps: a default instance selected by an
 * int code, or any zbuf passed in directly.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ModelSpec extends zbtz implements zbvn {
    public ModelSpec(int i) {
        super(i != 1 ? ModelConfig.getDefaultInstance() : ModelName.getDefaultInstance());
    }

    /**
     * Only i decides here: 7 picks TextLine's default, and any other value picks ResultList's.
     */
    public ModelSpec(int i, int i2) {
        super(i != 7 ? ResultList.getDefaultInstance() : TextLine.getDefaultInstance());
    }

    public ModelSpec(zbuf zbuf) {
        super(zbuf);
    }
}
