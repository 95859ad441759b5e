/*
 * Recognized element with child symbols, built either from a recognizer element through a matrix
 * or from plain values with no transform.
 */
package vision.text.model;

import android.graphics.Matrix;
import android.graphics.Rect;

import com.google.android.gms.internal.mlkit_vision_text_common.zzbu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzuz;

import java.util.List;

import textrecognition.MlResultConverter;

public final class TextElement extends TextComponent {

    public final List symbols;

    public TextElement(zzuz element, Matrix matrix) {
        super(element.zzc(), element.zza(), element.zzd(), element.zzb(), matrix);

        // Symbols are converted with the same matrix as the element, so both share one coordinate
        // space.
        this.symbols = zzbu.zza(
                element.zze(),
                new MlResultConverter(5, matrix));
    }

    public TextElement(String s, Rect boundingBox, List cornerPoints, String recognizedLanguage, List symbols) {
        // A null matrix keeps the given box and corner points as they are.
        super(s, boundingBox, cornerPoints, recognizedLanguage, null);
        this.symbols = symbols;
    }

}
