// Stand-in for CameraX (androidx.camera:camera-core/-lifecycle/-view; the served CameraX needs the camera device): a device stand-in with a back and a front camera.
package androidx.camera.core;

import androidx.concurrent.futures.ResolvableFuture;
import androidx.annotation.RestrictTo;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

/** The stand-in device: one camera per lens; binding use cases to one of them. */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class StandInDevice implements Camera, CameraControl {
    private static final StandInDevice BACK = new StandInDevice(CameraSelector.LENS_FACING_BACK);
    private static final StandInDevice FRONT = new StandInDevice(CameraSelector.LENS_FACING_FRONT);
    private static final List<UseCase> BOUND = new ArrayList<>();

    public final int lensFacing;
    public boolean torchOn;

    private StandInDevice(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    public static synchronized Camera bind(CameraSelector selector, UseCase... useCases) {
        StandInDevice camera = selector.lensFacing != null && selector.lensFacing == CameraSelector.LENS_FACING_FRONT ? FRONT : BACK;
        for (UseCase useCase : useCases) {
            if (useCase.boundCamera != null && useCase.boundCamera != camera) {
                throw new IllegalStateException("Use case " + useCase + " already bound to a different lifecycle.");
            }
            useCase.boundCamera = camera;
            BOUND.add(useCase);
        }
        return camera;
    }

    public static synchronized void unbindAll() {
        for (UseCase useCase : BOUND) {
            useCase.boundCamera = null;
        }
        BOUND.clear();
        BACK.torchOn = false;
        FRONT.torchOn = false;
    }

    @Override
    public CameraControl getCameraControl() {
        return this;
    }

    /** Only the back camera has a flash unit. */
    @Override
    public ListenableFuture<Void> enableTorch(boolean torch) {
        ResolvableFuture<Void> future = ResolvableFuture.create();
        if (lensFacing != CameraSelector.LENS_FACING_BACK) {
            future.setException(new IllegalStateException("No flash unit"));
            return future;
        }
        torchOn = torch;
        future.set(null);
        return future;
    }
}
