// Stand-in for CameraX (androidx.camera:camera-core/-lifecycle/-view; the served CameraX needs the camera device): a device stand-in with a back and a front camera.
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraControl {
    ListenableFuture<Void> enableTorch(boolean torch);
}
