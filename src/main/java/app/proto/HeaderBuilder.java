/*
 * Builder for Header messages: applyDefaults first calls the inherited zbn and then runs
 * Header.setDefaultState on the held zba message, which must be a Header for the cast to succeed.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class HeaderBuilder extends zbtz implements zbvn {
    public HeaderBuilder(zbuf message) {
        super(message);
    }

    public final void applyDefaults() {
        zbn();
        Header.setDefaultState((Header) this.zba);
    }
}
