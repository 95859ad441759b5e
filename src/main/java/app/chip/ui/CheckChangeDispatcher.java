/*
 * Reacts to a toggled CompoundButton in one of two ways, picked by the kind given at construction.
 * The target is cast again on every event, so a target of the wrong type for its kind throws
 * ClassCastException only when the switch fires. Kind 0 reads a listener out of the target Chip by
 * reflection and passes the event on. Other kinds send a checked switch through the activity's
 * POST_NOTIFICATIONS permission steps, and an unchecked one stores the switch as off.
 */
package app.chip.ui;

import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import ads.rewarded.AppUtils;
import app.dialog.MenuBottomSheetDialog;
import app.dialog.PermissionDialogClickListener;
import androidx.core.app.ActivityCompat;

/**
 * Kind 0 forwards check changes to a chip's listener; any other kind handles the
 * notification toggle of a {@link MenuBottomSheetDialog}.
 */
public final class CheckChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0:
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener;
                try {
                    // getDeclaredField searches only Chip itself, not its superclasses.
                    // setAccessible lets the read succeed even if the field is not public.
                    java.lang.reflect.Field field = Chip.class.getDeclaredField("onCheckedChangeListener");
                    field.setAccessible(true);
                    onCheckedChangeListener = (CompoundButton.OnCheckedChangeListener) field.get(this.target);
                } catch (ReflectiveOperationException e) {
                    // Any reflective failure is swallowed. It ends the same way as a chip with no
                    // listener: the event is dropped without a crash.
                    onCheckedChangeListener = null;
                }
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                    return;
                }
                return;
            default:
                MenuBottomSheetDialog menuBottomSheetDialog = (MenuBottomSheetDialog) this.target;
                if (isChecked) {
                    // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU).
                    // Below that level, the else branch proceeds as if it were granted.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // This is checked before the grant state. When the system asks for a
                        // rationale, an explanatory dialog is shown instead of a direct request.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(menuBottomSheetDialog.activity, "android.permission.POST_NOTIFICATIONS")) {
                            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(menuBottomSheetDialog.activity);
                            dialogBuilder.setTitle("Permission Required");
                            dialogBuilder.setMessage("This permission is necessary for the app to Show Tap to translate feature from notification");
                            // OK and Cancel get separate listener instances on the same dialog,
                            // told apart only by kinds 2 and 3.
                            PermissionDialogClickListener permissionDialogClickListener = new PermissionDialogClickListener(menuBottomSheetDialog, 2);
                            dialogBuilder.setPositiveButton("OK", permissionDialogClickListener);
                            PermissionDialogClickListener permissionDialogClickListener2 = new PermissionDialogClickListener(menuBottomSheetDialog, 3);
                            dialogBuilder.setNegativeButton("Cancel", permissionDialogClickListener2);
                            dialogBuilder.create().show();
                        } else if (ContextCompat.checkSelfPermission(menuBottomSheetDialog.activity, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
                            menuBottomSheetDialog.updateOverlayPermission();
                            Log.d(menuBottomSheetDialog.TAG, "Notification permission already granted");
                        } else {
                            // Here the permission is not granted and no rationale is due, so the
                            // request goes straight through the dialog's permissionLauncher.
                            menuBottomSheetDialog.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                        }
                    } else {
                        menuBottomSheetDialog.updateOverlayPermission();
                        Log.d(menuBottomSheetDialog.TAG, "Notification permission is automatically granted for SDK < 33");
                    }
                } else {
                    menuBottomSheetDialog.getClass();
                    // Unchecking never touches the permission.
                    AppUtils.setStoreSwitchOn(false);
                }
                return;
        }
    }

    /**
     * The target comes first and the kind second. Nothing checks that they fit together until an
     * event arrives.
     */
    public CheckChangeDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
