/*
 * Receives the Boolean result of a permission request made from the menu sheet. In both cases it
 * stores the result as the switch state through AppUtils and shows a dialog whose Settings button
 * hands off to PermissionDialogClickListener. That is action 0 when granted, which leads to the
 * overlay permission step, and action 1 when denied, which leads to this app's system settings
 * page.
 */
package app.dialog;

import android.util.Log;

import ads.rewarded.AppUtils;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;

import ui.dialog.DialogDismissClickListener;

public final class OverlayPermissionListener implements ActivityResultCallback {
    public final MenuBottomSheetDialog host;

    public OverlayPermissionListener(MenuBottomSheetDialog host) {
        this.host = host;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Boolean result = (Boolean) obj;
        MenuBottomSheetDialog dialog = this.host;
        dialog.getClass();
        // On grant, notification permission is settled and the next step is the
        // draw-over-other-apps permission; the debug line is logged after the dialog is shown.
        if (result) {
            dialog.prefs.getClass();
            AppUtils.setStoreSwitchOn(true);
            AlertDialog.Builder builder = new AlertDialog.Builder(dialog.activity);
            builder.setTitle("Permission Required");
            builder.setMessage("Draw over other apps permission is necessary for the app to Show on Screen Tap to translate feature");
            builder.setPositiveButton("Settings", new PermissionDialogClickListener(dialog, 0));
            DialogDismissClickListener cancelListener = new DialogDismissClickListener(3);
            builder.setNegativeButton("Cancel", cancelListener);
            builder.create().show();
            Log.d(dialog.TAG, "Notification permission granted");
        } else {
            // On denial, the switch is stored off and the user is sent to app settings to turn
            // notifications on by hand.
            dialog.prefs.getClass();
            AppUtils.setStoreSwitchOn(false);
            AlertDialog.Builder builder = new AlertDialog.Builder(dialog.activity);
            builder.setTitle("Permission Required");
            builder.setMessage("Go to the app settings and enable Notification permission to use Instant Translation feature");
            builder.setPositiveButton("Settings", new PermissionDialogClickListener(dialog, 1));
            DialogDismissClickListener cancelListener = new DialogDismissClickListener(4);
            builder.setNegativeButton("Cancel", cancelListener);
            builder.create().show();
        }
    }
}
