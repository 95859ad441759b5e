/*
 * Shared INSTANCE whose zba returns true only for 0 or 1; ParagraphInfo passes it to zbA.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

public final class ImageFormatVerifier implements zbuj {
    public static final ImageFormatVerifier INSTANCE = new ImageFormatVerifier();

    @Override
    public final boolean zba(int i) {
        return i == 0 || i == 1;
    }
}
