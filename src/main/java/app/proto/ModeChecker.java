/*
 * Accepts an int only when it lies between 0 and 4 inclusive, so -1 or 5 yields false. A single
 * shared INSTANCE is exposed.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

public final class ModeChecker implements zbuj {
    public static final ModeChecker INSTANCE = new ModeChecker();

    @Override
    public final boolean zba(int i) {
        int mode = i;
        return mode == 0 || mode == 1 || mode == 2 || mode == 3 || mode == 4;
    }
}
