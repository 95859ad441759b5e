package app.dialog;

import android.util.Log;

import ads.rewarded.AppUtils;

import alert.DialogBuilder;
import alert.DialogParams;

import app.capacity.ResultCallback;

import ui.dialog.DialogDismissClickListener;

/**
 * Handles a Boolean result: stores the switch state to match it, then shows a dialog whose
 * Settings button leads on.
 */
public final class OverlayPermissionListener implements ResultCallback {
    public final MenuBottomSheetDialog host;

    public OverlayPermissionListener(MenuBottomSheetDialog host) {
        this.host = host;
    }

    @Override
    public final void onResult(Object obj) {
        // Unboxing a null result would throw NullPointerException.
        Boolean result = (Boolean) obj;
        int i = MenuBottomSheetDialog.INITIAL_INDEX;
        MenuBottomSheetDialog dialog = this.host;
        dialog.getClass();
        // Both branches show a dialog; only the message, stored flag and Settings action differ.
        if (result) {
            dialog.prefs.getClass();
            AppUtils.setStoreSwitchOn(true);
            DialogBuilder builder = new DialogBuilder(dialog.activity);
            DialogParams params = (DialogParams) builder.params;
            params.title = "Permission Required";
            params.message = "Draw over other apps permission is necessary for the app to Show on Screen Tap to translate feature";
            params.positiveText = "Settings";
            // Settings runs action 0, updateOverlayPermission on the dialog.
            params.positiveListener = new PermissionDialogClickListener(dialog, 0);
            DialogDismissClickListener cancelListener = new DialogDismissClickListener(3);
            params.negativeText = "Cancel";
            params.negativeListener = cancelListener;
            builder.create().show();
            Log.d(dialog.TAG, "Notification permission granted");
        } else {
            dialog.prefs.getClass();
            AppUtils.setStoreSwitchOn(false);
            DialogBuilder builder = new DialogBuilder(dialog.activity);
            DialogParams params = (DialogParams) builder.params;
            params.title = "Permission Required";
            params.message = "Go to the app settings and enable Notification permission to use Instant Translation feature";
            params.positiveText = "Settings";
            // Settings runs action 1, which opens the app details screen.
            params.positiveListener = new PermissionDialogClickListener(dialog, 1);
            DialogDismissClickListener cancelListener = new DialogDismissClickListener(4);
            params.negativeText = "Cancel";
            params.negativeListener = cancelListener;
            builder.create().show();
        }
    }
}
