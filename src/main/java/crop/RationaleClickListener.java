package crop;

import android.content.DialogInterface;

import app.camera.CameraContainerFragment;

/**
 * "Allow" on the camera tab's permission rationale dialog (kind 1): asks for the permissions again.
 */
public final class RationaleClickListener implements DialogInterface.OnClickListener {
    public final CameraContainerFragment fragment;
    public final int kind;

    public RationaleClickListener(CameraContainerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.fragment.cameraPermissionLauncher.launch(this.fragment.permissions);
    }
}
