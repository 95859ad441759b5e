package app.bubble;

import androidx.activity.result.ActivityResultCallback;

import ui.dialog.PermissionDialogFragment;

/**
 * Kind 5: result of the camera permission sheet's second request (after "Allow" on its rationale
 * dialog). It is handled as the sheet's first request (code 3): the grant is checked again, and a
 * grant closes the sheet.
 */
public final class BubbleServiceRef implements ActivityResultCallback {
    public final Object target;
    public final int kind;

    public BubbleServiceRef(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        PermissionDialogFragment sheet = (PermissionDialogFragment) this.target;
        sheet.onRequestPermissionsResult(3, sheet.PERMISSIONS, new int[0]);
    }
}
