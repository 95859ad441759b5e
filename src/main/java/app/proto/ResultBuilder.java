/*
 * Builder on zbtz whose setField writes an int into the wrapped message through Mode.setMode.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ResultBuilder extends zbtz implements zbvn{
        public final void setField(int i) {
            zbn();
            // zbn() runs first; the held zba is then cast to Mode, so a builder wrapping any other
            // message type throws ClassCastException here.
            Mode.setMode((Mode) this.zba, i);
        }
    public ResultBuilder(zbuf zbuf) {
        super(zbuf);
    }
}
