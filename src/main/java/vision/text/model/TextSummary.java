/*
 * Holds the full recognized text, taken either from a recognizer result or from given values.
 */
package vision.text.model;

import com.google.android.gms.internal.mlkit_vision_text_common.zzbk;
import com.google.android.gms.internal.mlkit_vision_text_common.zzbu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvf;

import java.util.ArrayList;

import textrecognition.MlResultConverter;

public final class TextSummary {

    public final String text;

    public TextSummary(zzvf result) {
        ArrayList textBlocks = new ArrayList<>();

        this.text = result.zza();
        // Blocks are converted with no matrix, so their geometry stays in source coordinates.
        textBlocks.addAll(zzbu.zza(result.zzb(),
                new MlResultConverter(2, null)));
    }

    public TextSummary(String text, zzbk blocks) {
        // blocks must be non-null, because addAll reads it before the text is stored.
        new ArrayList<>().addAll(blocks);
        this.text = text;
    }
}
