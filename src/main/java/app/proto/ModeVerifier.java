/*
 * Accepts only 0 and 2 through zba on the shared INSTANCE, so 1 is rejected.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

public final class ModeVerifier implements zbuj {
    public static final ModeVerifier INSTANCE = new ModeVerifier();

    @Override
    public final boolean zba(int i) {
        return i == 0 || i == 2;
    }
}
