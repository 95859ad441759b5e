/*
 * zba on the shared INSTANCE accepts 0, 1 or 2 and rejects everything else, for example 3 or -1.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

public final class LevelVerifier implements zbuj {
    public static final LevelVerifier INSTANCE = new LevelVerifier();

    @Override
    public final boolean zba(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
