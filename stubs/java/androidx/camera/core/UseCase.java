// Stand-in for CameraX (androidx.camera:camera-core/-lifecycle/-view; the served CameraX needs the camera device): a device stand-in with a back and a front camera.
package androidx.camera.core;

public abstract class UseCase {
    /** The camera this use case is bound to, or null. */
    Camera boundCamera;
}
