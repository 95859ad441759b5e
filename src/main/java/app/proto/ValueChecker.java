/*
 * Returns true only for ints 0 through 4 inclusive and false for negatives or anything above 4.
 * One shared INSTANCE is exposed, and Mode lists it in its zbA entry array.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

public final class ValueChecker implements zbuj {
    public static final ValueChecker INSTANCE = new ValueChecker();

    @Override
    public final boolean zba(int i) {
        int enumValue = i;
        return enumValue == 0 || enumValue == 1 || enumValue == 2 || enumValue == 3 || enumValue == 4;
    }
}
