/*
 * Builder that writes a text config, document info or model config into the ResultStore it holds
 * in zba. Each setter calls zbn() first, then converts its argument with zbk() and hands both to a
 * static ResultStore setter.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbb;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbe;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbiu;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbix;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbua;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbub;

public final class ResultBuilder2 extends zbua {
    public final void setTextConfig(zbiu zbiu) {
        zbn();
        // These casts throw ClassCastException if zba is not a ResultStore or if zbk() returns
        // something other than a zbix.
        ResultStore.setTextConfig((ResultStore) this.zba, (zbix) zbiu.zbk());
    }

    public final void setDocumentInfo(zbbb zbbb) {
        zbn();
        ResultStore.setDocumentInfo((ResultStore) this.zba, (zbbe) zbbb.zbk());
    }

    public final void setModelConfig(ResultBuilder resultBuilder) {
        zbn();
        ResultStore.setModelConfig((ResultStore) this.zba, (Mode) resultBuilder.zbk());
    }

    public ResultBuilder2(zbub zbub) {
        super(zbub);
    }
}
