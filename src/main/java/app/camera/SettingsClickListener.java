/*
 * Dialog button listener that opens this app's system details page and launches it through a
 * settingsLauncher, so the return comes back as an activity result. The intent uses
 * ACTION_APPLICATION_DETAILS_SETTINGS with a package Uri built from the activity's package name.
 * Actions 0 and 1, used by the two alerts in PermissionResultListener, expect a
 * CameraContainerFragment; any other action expects a PermissionDialogFragment and uses its
 * activity and launcher. Passing the wrong fragment type for the action throws ClassCastException.
 */
package app.camera;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import ui.dialog.PermissionDialogFragment;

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
            case 0: {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                CameraContainerFragment containerFragment = (CameraContainerFragment) fragment;
                Uri packageUri = Uri.fromParts("package", containerFragment.getActivity().getPackageName(), null);
                intent.setData(packageUri);
                // The result goes to the PermissionResultCallback registered with this launcher in
                // the container's constructor.
                containerFragment.settingsLauncher.launch(intent);
                return;
            }
            case 1: {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                CameraContainerFragment containerFragment = (CameraContainerFragment) fragment;
                Uri packageUri = Uri.fromParts("package", containerFragment.getActivity().getPackageName(), null);
                intent.setData(packageUri);
                containerFragment.settingsLauncher.launch(intent);
                return;
            }
            default: {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                PermissionDialogFragment dialogFragment = (PermissionDialogFragment) fragment;
                Uri packageUri = Uri.fromParts("package", dialogFragment.activity.getPackageName(), null);
                intent.setData(packageUri);
                dialogFragment.settingsLauncher.launch(intent);
            }
        }
    }
}
