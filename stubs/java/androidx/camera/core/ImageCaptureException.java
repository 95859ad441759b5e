// Stand-in for CameraX (androidx.camera:camera-core/-lifecycle/-view; the served CameraX needs the camera device): a device stand-in with a back and a front camera.
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    private final int imageCaptureError;

    public ImageCaptureException(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
        this.imageCaptureError = imageCaptureError;
    }

    public int getImageCaptureError() {
        return imageCaptureError;
    }
}
