/*
 * Recognized line with its child elements, built from a recognizer line whose elements are
 * converted with the same matrix, or from plain values.
 */
package vision.text.model;

import android.graphics.Matrix;
import android.graphics.Rect;

import com.google.android.gms.internal.mlkit_vision_text_common.zzbk;
import com.google.android.gms.internal.mlkit_vision_text_common.zzbu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvb;

import java.util.ArrayList;
import java.util.List;

import textrecognition.MlResultConverter;

public final class TextLine extends TextComponent {
    /** List of recognized elements. */
    public List elements;

    /**
     * This constructor does not read elementList, so elements stays null for lines built this way.
     */
    public TextLine(
            Matrix matrix,
            Rect boundingBox,
            String s,
            String recognizedLanguage,
            List cornerPoints,
            zzbk elementList) {
        super(s, boundingBox, cornerPoints, recognizedLanguage, matrix);
    }

    public TextLine(zzvb line, Matrix matrix) {
        super(line.zze(), line.zzc(), line.zzf(), line.zzd(), matrix);
        line.zzb();
        line.zza();

        List sourceElements = line.zzg();
        // A missing element list is replaced by an empty one, so conversion yields an empty list
        // instead of failing on null.
        if (sourceElements == null) {
            sourceElements = new ArrayList<>();
        }
        this.elements = zzbu.zza(sourceElements, new MlResultConverter(3, matrix));
    }
}
