/*
 * Button handler for the permission notice. which 0 opens this app's system details page through
 * the fragment's settingsLauncher. Any other value re-launches the permission request for the
 * fragment's PERMISSIONS through permissionLauncher.
 */
package ui.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public final class PermissionSettingsClickListener implements DialogInterface.OnClickListener {
    
    // 0: open the app settings, otherwise request the permissions again
    public final int which;
    
    // Reference to the parent dialog fragment
    public final PermissionDialogFragment fragment;
    
    public PermissionSettingsClickListener(PermissionDialogFragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int id) {
        switch (this.which) {
            case 0: {
                // User chose "Open Settings"
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // Builds a URI of the form "package:" followed by the package name, which
                // ACTION_APPLICATION_DETAILS_SETTINGS needs to pick the app; the fragment's
                // activity must already be set by onCreateView.
                intent.setData(Uri.fromParts("package", this.fragment.activity.getPackageName(), null));
                this.fragment.settingsLauncher.launch(intent);
                break;
            }
            default: {
                // Request the permissions again
                this.fragment.permissionLauncher.launch(this.fragment.PERMISSIONS);
                break;
            }
        }
    }
}
