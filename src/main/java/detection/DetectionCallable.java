package detection;

import com.google.mlkit.vision.text.internal.zzn;

import java.util.concurrent.Callable;

import image.RotatedBitmap;

/**
 * One recognition run of a text recognizer on an image (ML Kit's processing call): the image's
 * whole text.
 */
public final class DetectionCallable implements Callable {
    public final zzn detector;
    public final RotatedBitmap image;

    public DetectionCallable(zzn detector, RotatedBitmap image) {
        this.detector = detector;
        this.image = image;
    }

    @Override
    public final Object call() throws Exception {
        return detector.process(image.bitmap, image.rotation);
    }
}
