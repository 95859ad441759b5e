/*
 * Accepts only the integers 0, 1 and 2 through zba; any other value, such as 3 or -1, returns
 * false.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

public final class ErrorCodeFilter implements zbuj {
    public static final ErrorCodeFilter INSTANCE = new ErrorCodeFilter();

    @Override
    public final boolean zba(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
