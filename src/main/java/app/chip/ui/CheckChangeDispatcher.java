package app.chip.ui;

import android.os.Build;
import android.util.Log;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import app.alert.DialogBuilder;
import app.alert.DialogParams;
import app.content.DrawableLoader;
import app.dialog.MenuBottomSheetDialog;
import app.dialog.PermissionDialogClickListener;
import app.permission.PermissionCompat;

/**
 * Kind 0 forwards check changes to a chip's listener; any other kind handles the
 * notification toggle of a {@link MenuBottomSheetDialog}.
 */
public final class CheckChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects how target is cast below: 0 expects a Chip, any other value a MenuBottomSheetDialog.
     * A mismatch throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.kind) {
            case 0:
                // The chip's listener is read on every change, so one set after construction is
                // still used. A null listener drops the event.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = ((Chip) this.target).i;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                    return;
                }
                return;
            default:
                MenuBottomSheetDialog menuBottomSheetDialog = (MenuBottomSheetDialog) this.target;
                if (z) {
                    // POST_NOTIFICATIONS is a runtime permission only from API 33 (Android 13).
                    // Older versions grant it at install, so no request is made there.
                    if (Build.VERSION.SDK_INT >= 33) {
                        // The rationale check comes first. When the system asks for one, the
                        // dialog explains, and its OK and Cancel listeners (kinds 2 and 3) decide
                        // what follows.
                        if (PermissionCompat.shouldShowRationale(menuBottomSheetDialog.activity, "android.permission.POST_NOTIFICATIONS")) {
                            DialogBuilder dialogBuilder = new DialogBuilder(menuBottomSheetDialog.activity);
                            DialogParams params = (DialogParams) dialogBuilder.params;
                            params.title = "Permission Required";
                            params.message = "This permission is necessary for the app to Show Tap to translate feature from notification";
                            PermissionDialogClickListener permissionDialogClickListener = new PermissionDialogClickListener(menuBottomSheetDialog, 2);
                            params.positiveText = "OK";
                            params.positiveListener = permissionDialogClickListener;
                            PermissionDialogClickListener permissionDialogClickListener2 = new PermissionDialogClickListener(menuBottomSheetDialog, 3);
                            params.negativeText = "Cancel";
                            params.negativeListener = permissionDialogClickListener2;
                            dialogBuilder.create().show();
                        } else if (DrawableLoader.checkSelfPermission(menuBottomSheetDialog.activity, "android.permission.POST_NOTIFICATIONS") == 0) {
                            menuBottomSheetDialog.updateOverlayPermission();
                            Log.d(menuBottomSheetDialog.TAG, "Notification permission already granted");
                        } else {
                            // The grant or denial arrives later through the launcher's callback,
                            // not here.
                            menuBottomSheetDialog.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                        }
                    } else {
                        menuBottomSheetDialog.updateOverlayPermission();
                        Log.d(menuBottomSheetDialog.TAG, "Notification permission is automatically granted for SDK < 33");
                    }
                } else {
                    int i = MenuBottomSheetDialog.INITIAL_INDEX;
                    menuBottomSheetDialog.getClass();
                }
                return;
        }
    }

    /**
     * obj must be a Chip when i is 0 and a MenuBottomSheetDialog otherwise.
     */
    public CheckChangeDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
