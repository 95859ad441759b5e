package app.camera;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import ui.dialog.PermissionDialogFragment;

/**
 * Opens this app's system details page so the user can grant permissions there. The result comes
 * back through settingsLauncher.
 */
public final class SettingsClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Fragment fragment;

    public SettingsClickListener(Fragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int action = this.action;
        Fragment fragment = this.fragment;
        switch (action) {
            // Actions 0 and 1 require a CameraContainerFragment and any other action a
            // PermissionDialogFragment. The wrong type throws ClassCastException.
            case 0: {
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                CameraContainerFragment containerFragment = (CameraContainerFragment) fragment;
                // The fragment must still be attached, because getActivity() returns null
                // otherwise.
                Uri packageUri = Uri.fromParts("package", containerFragment.getActivity().getPackageName(), null);
                intent.setData(packageUri);
                containerFragment.settingsLauncher.launch(intent);
                return;
            }
            case 1: {
                Intent intent2 = new Intent();
                intent2.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                CameraContainerFragment containerFragment2 = (CameraContainerFragment) fragment;
                Uri packageUri2 = Uri.fromParts("package", containerFragment2.getActivity().getPackageName(), null);
                intent2.setData(packageUri2);
                containerFragment2.settingsLauncher.launch(intent2);
                return;
            }
            default: {
                Intent intent3 = new Intent();
                intent3.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                PermissionDialogFragment dialogFragment = (PermissionDialogFragment) fragment;
                // Uses the dialog's stored activity, not getActivity().
                Uri packageUri3 = Uri.fromParts("package", dialogFragment.activity.getPackageName(), null);
                intent3.setData(packageUri3);
                dialogFragment.settingsLauncher.launch(intent3);
            }
        }
    }
}
