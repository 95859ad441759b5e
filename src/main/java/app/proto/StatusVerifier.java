/*
 * Stateless zbuj singleton whose zba accepts exactly the values 0, 1 and 2.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

public final class StatusVerifier implements zbuj {
    public static final StatusVerifier INSTANCE;

    static {
        StatusVerifier instance = new StatusVerifier();
        INSTANCE = instance;
    }

    @Override
    public final boolean zba(int value) {
        // For example, 2 passes, while -1 and 3 fail.
        return value == 0 || value == 1 || value == 2;
    }
}
