/*
 * Concrete text component with no children; it only passes the text, box, corner points, language
 * and optional transform matrix to TextComponent.
 */
package vision.text.model;

import android.graphics.Matrix;
import android.graphics.Rect;

import java.util.List;

public final class SimpleTextComponent extends TextComponent {
    public SimpleTextComponent(
            String s,
            Rect boundingBox,
            List cornerPoints,
            String recognizedLanguage,
            Matrix matrix) {
        super(s, boundingBox, cornerPoints, recognizedLanguage, matrix);
    }
}
