/*
 * Handles the outcome of the camera permission request for CameraContainerFragment, reading the
 * result as the map from permission name to granted flag that RequestMultiplePermissions returns.
 * A denial while showRationale is set, or a recheck that still finds the permission missing, ends
 * in an alert offering app settings; its button goes through SettingsClickListener to the
 * container's settingsLauncher. A grant posts FragmentNavigationTask action 1 to show the camera.
 */
package app.camera;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;
import ui.dialog.DialogDismissClickListener;

public final class PermissionResultListener implements ActivityResultCallback {
    public final CameraContainerFragment fragment;

    public PermissionResultListener(CameraContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        Map map = (Map) result;
        CameraContainerFragment fragment = this.fragment;
        Log.d("PERMISSIONS_new", "Launcher result: " + map.toString());
        // containsValue(FALSE) is true if any entry was denied. Example: {CAMERA=true,
        // WRITE_EXTERNAL_STORAGE=false} with showRationale set takes this branch even on API 29
        // and up, where the storage denial alone would not block the camera.
        if (map.containsValue(Boolean.FALSE) && fragment.showRationale) {
            // The alert is skipped when the fragment is hidden, detached or past saving its state,
            // so no dialog is built for a screen the user cannot see.
            if (!fragment.isVisible() || fragment.isStateSaved() || fragment.isDetached()) {
                return;
            }
            Log.d("PERMISSIONS_new", "At least one of the permissions was not granted, launching again...");
            new AlertDialog.Builder(fragment.getActivity()).setTitle("Notice").setMessage("Camera translation is not available without allowing permissions.You can allow them in APP SETTINGS.").setCancelable(true).setPositiveButton("Open Settings", new SettingsClickListener(fragment, 0)).setNegativeButton("Cancel", new DialogDismissClickListener(5)).create().show();
        } else {
            // Without showRationale the actual permission state decides, so a map with a denial
            // can still lead to the camera when CAMERA alone is enough on this API level.
            FragmentActivity context = fragment.activity;
            try {
                int cameraPermission = ContextCompat.checkSelfPermission(context, "android.permission.CAMERA");
                int storagePermission = ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? cameraPermission == PackageManager.PERMISSION_GRANTED : cameraPermission == PackageManager.PERMISSION_GRANTED && storagePermission == PackageManager.PERMISSION_GRANTED) {
                    new Handler(Looper.getMainLooper()).post(new FragmentNavigationTask(fragment, 1));
                    return;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            ((RelativeLayout) fragment.binding.permissionLayout).setVisibility(View.VISIBLE);
            if (!fragment.isVisible() || fragment.isStateSaved() || fragment.isDetached()) {
                return;
            }
            Log.d("PERMISSIONS_new", "At least one of the permissions was not granted, launching again...");
            new AlertDialog.Builder(fragment.getActivity()).setTitle("Notice").setMessage("Camera translation is not available without allowing permissions.You can allow them in APP SETTINGS.").setCancelable(true).setPositiveButton("Open Settings", new SettingsClickListener(fragment, 1)).setNegativeButton("Cancel", new DialogDismissClickListener(6)).create().show();
        }
    }

    /**
     * Re-enables the camera screen's action and flash icons, but only while that screen is
     * visible.
     */
    public final void enableButtons() {
        CameraContainerFragment fragment = this.fragment;
        Fragment cameraFragment = fragment.cameraFragment;
        if (cameraFragment != null && cameraFragment.isVisible()) {
            fragment.cameraFragment.binding.actionIcon.setEnabled(true);
            fragment.cameraFragment.binding.flashIcon.setEnabled(true);
        }
    }
}
