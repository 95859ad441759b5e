/*
 * Base for recognized text pieces: it keeps the text and the recognized language. Along the way it
 * maps the bounding box and corner points through an optional matrix; a null matrix leaves the
 * geometry in source coordinates.
 */
package vision.text.model;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.List;

public abstract class TextComponent {
    public final String text;
    public final String recognizedLanguage;

    public TextComponent(
            String text,
            Rect boundingBox,
            List cornerPoints,
            String recognizedLanguage,
            Matrix matrix) {
        this.text = text;

        // The mapped box and corner points are computed but not stored
        Rect rect = new Rect(boundingBox);
        if (matrix != null) {
            RectF mappedRect = new RectF(rect);
            matrix.mapRect(mappedRect);
            // Casting to int truncates toward zero, so a mapped left of 10.7 becomes 10 and -0.5
            // becomes 0.
            rect.set((int) mappedRect.left, (int) mappedRect.top, (int) mappedRect.right, (int) mappedRect.bottom);
        }
        // cornerPoints must be non-null and hold only Point objects, or size or the cast throws.
        Point[] points = new Point[cornerPoints.size()];
        int i = 0;
        for (; i < cornerPoints.size(); i++) {
            points[i] = new Point((Point) cornerPoints.get(i));
        }
        if (matrix != null) {
            // Points are packed as x,y pairs so a single mapPoints call transforms them all; (1,2)
            // and (3,4) become [1,2,3,4].
            float[] pointsArray = new float[points.length * 2];
            for (int j = 0; j < points.length; j++) {
                Point point = points[j];
                pointsArray[j * 2] = point.x;
                pointsArray[j * 2 + 1] = point.y;
            }
            matrix.mapPoints(pointsArray);
            for (int j = 0; j < points.length; j++) {
                Point point = points[j];
                point.set((int) pointsArray[j * 2], (int) pointsArray[j * 2 + 1]);
            }
        }
        this.recognizedLanguage = recognizedLanguage;
    }

}
