/*
 * Runnable that swaps the screen inside R.id.fragmentHost through the container's parent
 * FragmentManager, with action choosing the target. Callers post it to the main looper from
 * lifecycle callbacks, permission results and PermissionCheckTask, so it runs later than the event
 * that chose it. Every branch uses commitAllowingStateLoss, so a run that lands after state was
 * saved still commits instead of throwing, though that change may not survive a restore.
 */
package app.camera;

import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sytatix.translation.voice.language.chat.interpreter.R;

public final class FragmentNavigationTask implements Runnable {
    public final int action;
    public final CameraContainerFragment fragment;

    public FragmentNavigationTask(CameraContainerFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int action = this.action;
        CameraContainerFragment fragment = this.fragment;
        // 0-2 show the camera, 3 and 4 restore the crop and scan screens, others pop back to the camera.
        switch (action) {
            // Case 0 is the only branch that logs a failure; the others drop exceptions without a
            // trace.
            case 0:
                try {
                    FragmentManager fragmentManager = fragment.getParentFragmentManager();
                    FragmentTransaction backStackRecord = fragmentManager.beginTransaction();
                    CameraFragment cameraFragment = new CameraFragment();
                    // Stored before the commit, so onPause and enableButtons see the newest camera
                    // screen even before it is attached.
                    fragment.cameraFragment = cameraFragment;
                    // PermissionCheckTask never looks up the tag camera_frg, so after a restore a
                    // camera screen is built again rather than reused.
                    backStackRecord.replace(R.id.fragmentHost, cameraFragment, "camera_frg");
                    backStackRecord.commitAllowingStateLoss();
                } catch (Exception exception) {
                    Log.e("CameraContainerFragment", exception.getMessage(), exception);
                }
                return;
            case 1:
                ((RelativeLayout) fragment.binding.permissionLayout).setVisibility(View.GONE);
                try {
                    FragmentManager fragmentManager = fragment.getParentFragmentManager();
                    FragmentTransaction backStackRecord = fragmentManager.beginTransaction();
                    CameraFragment cameraFragment = new CameraFragment();
                    fragment.cameraFragment = cameraFragment;
                    backStackRecord.replace(R.id.fragmentHost, cameraFragment, "camera_frg");
                    backStackRecord.commitAllowingStateLoss();
                } catch (Exception e) {
                }
                return;
            case 2:
                try {
                    FragmentManager fragmentManager = fragment.getParentFragmentManager();
                    FragmentTransaction backStackRecord = fragmentManager.beginTransaction();
                    CameraFragment cameraFragment = new CameraFragment();
                    fragment.cameraFragment = cameraFragment;
                    backStackRecord.replace(R.id.fragmentHost, cameraFragment, "camera_frg");
                    backStackRecord.commitAllowingStateLoss();
                } catch (Exception e2) {
                }
                return;
            case 3:
                try {
                    // popBackStack() is called on the parent manager before the replacement record is built.
                    fragment.getParentFragmentManager().popBackStack();
                    FragmentManager fragmentManager = fragment.getParentFragmentManager();
                    FragmentTransaction backStackRecord = fragmentManager.beginTransaction();
                    // imageUri is static; it is read before the new CropFragment is constructed
                    // and written back afterwards, so the earlier Uri is kept whatever the
                    // constructor does with it.
                    Uri uri = CropFragment.imageUri;
                    CropFragment cropFragment = new CropFragment();
                    CropFragment.imageUri = uri;
                    // The class name passed here is also the tag given to replace and the name
                    // PermissionCheckTask looks up.
                    backStackRecord.addToBackStack(CropFragment.class.getName());
                    backStackRecord.replace(R.id.fragmentHost, cropFragment, CropFragment.class.getName());
                    backStackRecord.commitAllowingStateLoss();
                } catch (Exception e3) {
                }
                return;
            case 4:
                try {
                    fragment.getParentFragmentManager().popBackStack();
                    FragmentManager fragmentManager = fragment.getParentFragmentManager();
                    FragmentTransaction backStackRecord = fragmentManager.beginTransaction();
                    // Same pattern as case 3, for ScanFragment.imageUri and the ScanFragment tag.
                    Uri uri = ScanFragment.imageUri;
                    ScanFragment scanFragment = new ScanFragment();
                    ScanFragment.imageUri = uri;
                    backStackRecord.addToBackStack(ScanFragment.class.getName());
                    backStackRecord.replace(R.id.fragmentHost, scanFragment, ScanFragment.class.getName());
                    backStackRecord.commitAllowingStateLoss();
                } catch (Exception e4) {
                }
                return;
            default:
                try {
                    // PermissionCheckTask uses action 5 to reach this branch: the back stack is
                    // popped, then a new camera replaces the host.
                    fragment.getParentFragmentManager().popBackStack();
                    FragmentManager fragmentManager = fragment.getParentFragmentManager();
                    FragmentTransaction backStackRecord = fragmentManager.beginTransaction();
                    // As in cases 0 to 2, the new fragment is stored so that onPause can switch off its torch.
                    CameraFragment cameraFragment = new CameraFragment();
                    fragment.cameraFragment = cameraFragment;
                    backStackRecord.replace(R.id.fragmentHost, cameraFragment, "camera_frg");
                    backStackRecord.commitAllowingStateLoss();
                } catch (Exception e5) {
                }
                return;
        }
    }
}
