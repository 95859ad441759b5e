/*
 * Builds a TextProcessor for each TextRecognitionResult options object passed to create, choosing
 * the detector from the installed Play services version. The context comes from the
 * ContextProvider given at construction. The zzuc value from zzun.zzb with the logging name goes
 * to both the ML Kit detector and the processor.
 */
package textrecognition;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.internal.mlkit_vision_text_common.zzuc;
import com.google.android.gms.internal.mlkit_vision_text_common.zzun;

import mlcommon.ContextProvider;
import mlcommon.InstanceCache;
import vision.text.model.TextRecognitionResult;

public final class DetectorFactory extends InstanceCache {
    public final ContextProvider host;

    public DetectorFactory(ContextProvider host) {
        this.host = host;
    }

    @Override
    public final Object create(Object arg) {
        TextRecognitionResult options = (TextRecognitionResult) arg;
        zzuc libOptions = zzun.zzb(options.getLoggingName());
        boolean enabled = TextProcessor.enabled;
        TextDetector detector;
        Context context = host.getContext();
        int apkVersion = GoogleApiAvailabilityLight.getInstance().getApkVersion(context);
        // Older Play services fall back to the legacy detector unless the model is bundled.
        detector = apkVersion < 204700000 && !options.isBundledModel() ? new LegacyDetector(context) : new MlKitDetector(context, options, libOptions);
        // The processor receives the same options and zzuc value used for the detector.
        return new TextProcessor(libOptions, detector, options);
    }
}
