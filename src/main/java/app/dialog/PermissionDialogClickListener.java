/*
 * Handles the buttons of the menu's permission dialogs by action number. It can check overlay
 * permission through the host, open this app's system settings page, request notification
 * permission, or turn off both the stored switch and its view.
 */
package app.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ads.rewarded.AppUtils;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 and 1 come from OverlayPermissionListener's granted and denied dialogs, 2 starts the
     * notification request, and any other value resets the switch.
     */
    public final int action;
    public final MenuBottomSheetDialog host;

    public PermissionDialogClickListener(MenuBottomSheetDialog host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MenuBottomSheetDialog dialog = this.host;

        switch (this.action) {
            case 0:
                dialog.updateOverlayPermission();
                return;
            case 1:
                dialog.getClass();
                Log.d("dfgdgdf", "onViewCreated: estting ");
                try {
                    Log.d("dfgdgdf", "onViewCreated: try ");
                    Intent launchIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // A "package" URI with this app's package name opens the settings screen on
                    // this app's details page.
                    launchIntent.setData(Uri.fromParts("package", dialog.requireContext().getPackageName(), null));
                    dialog.startActivity(launchIntent);
                } catch (Exception e) {
                    Log.d("dfgdgdf", "onViewCreated: Exception ");
                    Log.d("exp", "openAppSettings: " + e.getMessage());
                    e.printStackTrace();
                }
                return;
            case 2:
                dialog.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                return;
            default:
                // The stored value and the switch view are both turned off so they agree, and only
                // then is the dialog closed.
                dialog.prefs.getClass();
                AppUtils.setStoreSwitchOn(false);
                ((SwitchMaterial) dialog.binding.switchMaterial).setChecked(false);
                dialogInterface.dismiss();
                return;
        }
    }
}
