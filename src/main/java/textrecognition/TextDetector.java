/*
 * Contract for text detectors: start and detect may throw MlKitException, and LegacyDetector and
 * MlKitDetector both implement it.
 */
package textrecognition;

import image.RotatedBitmap;
import com.google.mlkit.common.MlKitException;
import vision.text.model.TextSummary;

public interface TextDetector {
    void start() throws MlKitException;
    TextSummary detect(RotatedBitmap bmp) throws MlKitException;
    void release();
}
