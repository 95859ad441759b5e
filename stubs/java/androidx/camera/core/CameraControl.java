// Stand-in for CameraX (androidx.camera:camera-core/-lifecycle/-view, not served on Maven Central): a device stand-in with a back and a front camera.
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraControl {
    ListenableFuture<Void> enableTorch(boolean torch);
}
