/*
 * Builder that copies finished sub-messages into its ResultWriter: each setter first calls zbn(),
 * then casts zba and the argument builder's zbk() result for a static ResultWriter setter.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ResultBuilder3 extends zbtz implements zbvn {
    public final void setQuadrant(ResultBuilder2 quadrantBuilder) {
        zbn();
        // If quadrantBuilder's zbk() yields anything but a ResultStore, the cast throws
        // ClassCastException before ResultWriter.setQuadrant runs.
        ResultWriter.setQuadrant((ResultWriter) zba, (ResultStore) quadrantBuilder.zbk());
    }

    public final void setWord(HeaderBuilder wordBuilder) {
        zbn();
        ResultWriter.setWord((ResultWriter) zba, (Header) wordBuilder.zbk());
    }

    public ResultBuilder3(zbuf zbuf) {
        super(zbuf);
    }
}
