/*
 * Runnable posted by CameraContainerFragment to recheck state on the main thread, with action
 * choosing one of three jobs. Action 0 restores the screen after a state restore, action 1 offers
 * the permission dialog after the delayed check in onResume, and any other action re-enables the
 * allow button. Actions 0 and 1 share the permission rule used across the package, and action 0
 * leaves the fragment work to FragmentNavigationTask.
 */
package app.camera;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sytatix.translation.voice.language.chat.interpreter.MainActivity;

import androidx.core.content.ContextCompat;

public final class PermissionCheckTask implements Runnable {
    public final int action;
    public final CameraContainerFragment fragment;

    public PermissionCheckTask(CameraContainerFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int action = this.action;
        CameraContainerFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                // Both tags are the class names FragmentNavigationTask uses in cases 3 and 4; when
                // both fragments are found, the crop screen wins.
                Fragment cropFragment = fragment.getParentFragmentManager().findFragmentByTag(CropFragment.class.getName());
                Fragment scanFragment = fragment.getParentFragmentManager().findFragmentByTag(ScanFragment.class.getName());
                if (cropFragment != null) {
                    // Nothing happens if the crop screen is already visible or no longer added;
                    // only an added but hidden one is rebuilt through action 3.
                    if (cropFragment.isVisible() || !cropFragment.isAdded()) {
                        return;
                    }
                    new Handler(Looper.getMainLooper()).post(new FragmentNavigationTask(fragment, 3));
                } else if (scanFragment != null) {
                    // For scan, the fragment found must really be a ScanFragment and must not be
                    // visible; whether it is added is not checked.
                    if (!(scanFragment instanceof ScanFragment) || scanFragment.isVisible()) {
                        return;
                    }
                    new Handler(Looper.getMainLooper()).post(new FragmentNavigationTask(fragment, 4));
                } else {
                    // With neither screen present, a granted permission leads to action 5, which
                    // pops the back stack and adds a camera. Otherwise the panel is shown,
                    // including when the check throws.
                    FragmentActivity context = fragment.activity;
                    try {
                        int cameraPermission = ContextCompat.checkSelfPermission(context, "android.permission.CAMERA");
                        int storagePermission = ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE");
                        // From API 29 only CAMERA must be granted; below that
                        // WRITE_EXTERNAL_STORAGE is also needed.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? cameraPermission == PackageManager.PERMISSION_GRANTED : cameraPermission == PackageManager.PERMISSION_GRANTED && storagePermission == PackageManager.PERMISSION_GRANTED) {
                            new Handler(Looper.getMainLooper()).post(new FragmentNavigationTask(fragment, 5));
                            return;
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    ((RelativeLayout) fragment.binding.permissionLayout).setVisibility(View.VISIBLE);
                }
                return;
            }
            case 1: {
                FragmentActivity context = fragment.activity;
                // Page 2 of the MainActivity pager is the only page where the dialog may appear,
                // so a delayed check that fires after the user swiped away does nothing.
                if (context != null && ((MainActivity) context).binding.viewPager.getCurrentItem() == 2) {
                    FragmentActivity context2 = fragment.activity;
                    try {
                        int cameraPermission = ContextCompat.checkSelfPermission(context2, "android.permission.CAMERA");
                        int storagePermission = ContextCompat.checkSelfPermission(context2, "android.permission.WRITE_EXTERNAL_STORAGE");
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? cameraPermission == PackageManager.PERMISSION_GRANTED : cameraPermission == PackageManager.PERMISSION_GRANTED && storagePermission == PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                    } catch (Exception exception2) {
                        exception2.printStackTrace();
                    }
                    // These two checks stop the same dialog instance from being shown a second
                    // time.
                    if (!fragment.permissionHelper.isVisible() && !fragment.permissionHelper.isAdded()) {
                        fragment.permissionHelper.show(fragment.getChildFragmentManager(), "permission_dialog");
                    }
                }
                return;
            }
            // Any other action only re-enables the allow button.
            default:
                ((TextView) fragment.binding.allowButton).setEnabled(true);
                return;
        }
    }
}
