/*
 * Recognized text block that holds its lines. It is built either from given values or from a
 * recognizer block, whose text, geometry and language go to TextComponent. Its lines are converted
 * by MlResultConverter.
 */
package vision.text.model;

import android.graphics.Matrix;
import android.graphics.Rect;

import com.google.android.gms.internal.mlkit_vision_text_common.zzbu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvd;

import java.util.List;

import textrecognition.MlResultConverter;

public final class TextBlock extends TextComponent {

    public final List lines;

    public TextBlock(Matrix matrix, Rect boundingBox, String s, String recognizedLanguage, List cornerPoints, List lines) {
        super(s, boundingBox, cornerPoints, recognizedLanguage, matrix);
        this.lines = lines;
    }

    /**
     * Builds a block from the recognizer result, mapping its geometry through {@code matrix}.
     */
    public TextBlock(zzvd block, Matrix matrix) {

        super(block.zze(), block.zzc(), block.zzf(), block.zzd(), matrix);
        // Each source line is converted with the same matrix, so the lines share the block's
        // coordinate transform.
        this.lines = zzbu.zza(block.zzg(), new MlResultConverter(4, matrix));
    }
}
