/*
 * Shared Callable whose call reads a static MobileVisionBase field and does nothing else.
 */
package app.data;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.concurrent.Callable;

public final class ModelPreloadTask implements Callable {
    public static final ModelPreloadTask INSTANCE = new ModelPreloadTask();
    @Override
    public final Object call() {
      // only reads the shared logger
      GmsLogger logger = MobileVisionBase.e;
      // The result is always null, so anyone waiting on this task gets no value back.
      return null;
    }
}
