/*
 * Keeps a CameraX capture use case's target rotation in line with how the device is held,
 * converting each sensor reading in degrees into a Surface rotation constant.
 */
package app.camera;

import androidx.camera.core.ImageCapture;

import android.view.OrientationEventListener;

import androidx.fragment.app.FragmentActivity;

public final class OrientationTracker extends OrientationEventListener {
    /**
     * The ImageCapture use case passed in by bindCamera.
     */
    public final ImageCapture cameraControl;

    public OrientationTracker(FragmentActivity context, ImageCapture useCase) {
        super(context, 3);
        this.cameraControl = useCase;
    }

    // Maps the device orientation in degrees to a rotation value from 0 to 3
    @Override
    public final void onOrientationChanged(int degrees) {
        int rotation;
        // Worked values: 90° gives 3, 180° gives 2 and 300° gives 1, while 10°, 330° or the
        // unknown reading -1 all give 0.
        if (degrees >= 45 && degrees < 135) {
            rotation = 3;
        } else if (degrees >= 135 && degrees < 225) {
            rotation = 2;
        } else if (degrees < 225 || degrees >= 315) {
            rotation = 0;
        } else {
            rotation = 1;
        }
        try {
            this.cameraControl.setTargetRotation(rotation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
