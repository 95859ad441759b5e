/*
 * zba on the shared INSTANCE is true only for 0 or 1; FeatureConfig passes it to zbA.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

public final class StatusVerifier2 implements zbuj {
    public static final StatusVerifier2 INSTANCE = new StatusVerifier2();

    @Override
    public final boolean zba(int i) {
        return i == 0 || i == 1;
    }
}
