/*
 * Maps recognizer output into the vision.text.model classes, with each converter handling one
 * input kind and passing the same Matrix into every result. Block conversion nests: it creates a
 * type-1 converter with the same matrix for the entries of block.zza, so a block and its parts
 * share one transform. Empty text falls back to an empty string, and an empty language falls back
 * to und, the standard tag for an undetermined language.
 */
package textrecognition;

import android.graphics.Matrix;
import android.graphics.Rect;

import com.google.android.gms.internal.mlkit_vision_text_common.zzbk;
import com.google.android.gms.internal.mlkit_vision_text_common.zzbu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzl;
import com.google.android.gms.internal.mlkit_vision_text_common.zzr;
import com.google.android.gms.internal.mlkit_vision_text_common.zzu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzuz;
import com.google.android.gms.internal.mlkit_vision_text_common.zzv;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvb;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvd;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvj;
import com.google.android.gms.internal.mlkit_vision_text_common.zzy;

import geometry.PointUtils;
import vision.text.model.SimpleTextComponent;
import vision.text.model.TextBlock;
import vision.text.model.TextElement;
import vision.text.model.TextLine;

import java.util.Arrays;
import java.util.List;

/**
 * Converts recognized text parts into model objects; {@code type} selects the kind of input.
 */
public final class MlResultConverter implements zzu {
    /**
     * Chooses the branch of zza for every input this instance converts.
     */
    public final int type;
    /**
     * Passed unchanged into every model object created, including those from nested type-1
     * conversions.
     */
    public final Matrix matrix;

    public MlResultConverter(int type, Matrix matrix) {
        this.type = type;
        this.matrix = matrix;
    }

    /**
     * type selects both the expected input class and the result: 0 gives a TextBlock, 1 and 4 a
     * TextLine, 2 a TextElement, 3 a SimpleTextComponent, anything else a TextBlock. An input of
     * the wrong class throws ClassCastException.
     */
    @Override
    public final Object zza(Object input) {
        Matrix matrix = this.matrix;
        int type = this.type;
        String und = "und";
        String empty = "";
        switch (type) {
            case 0:
                zzl block = ((zzl) input);
                zzv separator = TextConstants.lineSeparator;
                // Corner points come from block.zzb, and the bounding Rect is computed from those
                // points rather than read from the input.
                List lines = PointUtils.toPoints(block.zzb);
                // Whenever zzy.zzb reports true for a value, the fallback is used instead: the
                // empty string for text and und for language.
                String text = !zzy.zzb(block.zze) ? block.zze : empty;
                Rect bounds = PointUtils.boundingRect(lines);
                String language = !zzy.zzb(block.zzg) ? block.zzg : und;
                Matrix blockMatrix = matrix;
                // Each entry of block.zza is handed to zzbu.zza together with a type-1 converter,
                // and the returned list becomes the TextBlock's elements.
                List elements = zzbu.zza(Arrays.asList(block.zza), new MlResultConverter(1, blockMatrix));
                float confidence = block.zzb.zze;
                return new TextBlock(blockMatrix, bounds, text, language, lines, elements);
            case 1:
                zzr line = ((zzr) input);
                zzv separator2 = TextConstants.lineSeparator;
                List lines2 = PointUtils.toPoints(line.zzb);
                String text2 = !zzy.zzb(line.zzd) ? line.zzd : empty;
                Rect bounds2 = PointUtils.boundingRect(lines2);
                String language2 = !zzy.zzb(line.zzf) ? line.zzf : und;
                Matrix lineMatrix = matrix;
                float confidence2 = line.zzb.zze;
                // Lines built in this branch get zzbk.zzh() as their element list instead of
                // converted elements.
                zzbk emptyElements = zzbk.zzh();
                return new TextLine(lineMatrix, bounds2, text2, language2, lines2, emptyElements);
            case 2:
                zzuz element = ((zzuz) input);
                return new TextElement(element, matrix);
            case 3:
                zzvj adjuster = ((zzvj) input);
                String text3 = adjuster.zzd();
                Rect bounds3 = adjuster.zzc();
                List elements3 = adjuster.zze();
                // The fourth constructor argument is always the empty string, whatever the input
                // holds.
                SimpleTextComponent component = new SimpleTextComponent(text3, bounds3, elements3, "", matrix);
                adjuster.zzb();
                adjuster.zza();
                return component;
            case 4:
                zzvb textQuad = ((zzvb) input);
                // Type 4 and the default branch pass the whole input to the model constructor
                // instead of pulling fields out here.
                return new TextLine(textQuad, matrix);
            default:
                zzvd block2 = ((zzvd) input);
                block2.zzb();
                block2.zza();
                return new TextBlock(block2, matrix);
        }
    }
}
