/*
 * Dialog button handler whose behaviour is picked by the which value given at construction. Values
 * 3 and 4 dismiss the clicked dialog. Values 0 to 2 only read
 * PermissionDialogFragment.DEFAULT_STATE, and every other value only reads
 * CameraContainerFragment.viewCreated. The button id argument is never used.
 */
package ui.dialog;

import android.content.DialogInterface;

import app.camera.CameraContainerFragment;

public final class DialogDismissClickListener implements DialogInterface.OnClickListener {

    // Selects which of the listeners runs
    public final int which;

    public DialogDismissClickListener(int which) {
        this.which = which;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        switch (this.which) {
            case 0: {
                // PermissionDialogFragment uses value 0 for the Cancel button of its notice, so
                // the click itself does nothing here; an AlertDialog closes itself after a button
                // press.
                int state = PermissionDialogFragment.DEFAULT_STATE;
                return;
            }
            case 1: {
                int state = PermissionDialogFragment.DEFAULT_STATE;
                return;
            }
            case 2: {
                int state = PermissionDialogFragment.DEFAULT_STATE;
                return;
            }
            case 3: {
                // Dismiss the dialog
                dialog.dismiss();
                return;
            }
            case 4: {
                // Dismiss the dialog
                dialog.dismiss();
                return;
            }
            case 5: {
                boolean created = CameraContainerFragment.viewCreated;
                return;
            }
            case 6: {
                boolean created = CameraContainerFragment.viewCreated;
                return;
            }
            default: {
                boolean created = CameraContainerFragment.viewCreated;
                return;
            }
        }
    }
}
