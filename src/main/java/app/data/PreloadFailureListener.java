/*
 * Shared failure listener that logs a model preload error and its exception under the
 * MobileVisionBase tag, and does not rethrow it.
 */
package app.data;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

public final class PreloadFailureListener implements OnFailureListener {
    public static final PreloadFailureListener INSTANCE = new PreloadFailureListener();
    @Override
    public final void onFailure(Exception exc) {
      MobileVisionBase.e.e("MobileVisionBase", "Error preloading model resource", exc);
    }
}
