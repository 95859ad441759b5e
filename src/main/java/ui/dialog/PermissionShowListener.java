/*
 * Dialog show handler keyed by an action number. Action 0 reads
 * PermissionDialogFragment.DEFAULT_STATE, and any other value reads
 * CameraContainerFragment.viewCreated; both branches then return without touching the dialog.
 */
package ui.dialog;

import android.content.DialogInterface;

import app.camera.CameraContainerFragment;

public final class PermissionShowListener implements DialogInterface.OnShowListener {

    // Indicates which block of logic to execute
    public final int action;

    public PermissionShowListener(int action) {
        this.action = action;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        switch (this.action) {
            case 0: {
                // Action for PermissionDialogFragment
                int state = PermissionDialogFragment.DEFAULT_STATE;
                return;
            }
            default: {
                // Action for CameraContainerFragment
                boolean created = CameraContainerFragment.viewCreated;
                return;
            }
        }
    }
}
