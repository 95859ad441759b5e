/*
 * Singleton whose class initialization creates a logger tagged MLKitImageUtils without keeping a
 * reference to it.
 */
package app.data;

import com.google.android.gms.common.internal.GmsLogger;

public final class MlKitImageUtils {
    public static final MlKitImageUtils INSTANCE;

    static {
        new GmsLogger("MLKitImageUtils", "");
        INSTANCE = new MlKitImageUtils();
    }
}
