/*
 * A final builder type that adds nothing of its own and passes the given zbub parent straight to
 * the zbua constructor.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbua;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbub;

public final class AbstractBuilder extends zbua {
    public AbstractBuilder(zbub parent) {
        super(parent);
    }
}
