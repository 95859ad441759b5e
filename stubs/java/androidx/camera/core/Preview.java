// Stand-in for CameraX (androidx.camera:camera-core/-lifecycle/-view; the served CameraX needs the camera device): a device stand-in with a back and a front camera.
package androidx.camera.core;

public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    /** Where preview frames go: the stand-in device draws no frames. */
    public interface SurfaceProvider {
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
