package app.camera;

import android.net.Uri;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.fragment.app.u0_2;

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
            case 0:
                try {
                    u0_2 fragmentManager = fragment.getParentFragmentManager();
                    androidx.fragment.app.a_2 backStackRecord = new androidx.fragment.app.a_2(fragmentManager);
                    CameraFragment cameraFragment = new CameraFragment();
                    // The new fragment is stored so that onPause can switch off its torch.
                    fragment.cameraFragment = cameraFragment;
                    backStackRecord.e(R.id.fragmentHost, cameraFragment, "camera_frg");
                    backStackRecord.g(true);
                } catch (Exception exception) {
                    Log.e("CameraContainerFragment", exception.getMessage(), exception);
                }
                return;
            case 1:
                ((RelativeLayout) fragment.binding.permissionLayout).setVisibility(8);
                try {
                    u0_2 fragmentManager = fragment.getParentFragmentManager();
                    androidx.fragment.app.a_2 backStackRecord = new androidx.fragment.app.a_2(fragmentManager);
                    CameraFragment cameraFragment = new CameraFragment();
                    fragment.cameraFragment = cameraFragment;
                    backStackRecord.e(R.id.fragmentHost, cameraFragment, "camera_frg");
                    backStackRecord.g(true);
                } catch (Exception e) {
                }
                return;
            case 2:
                try {
                    u0_2 fragmentManager = fragment.getParentFragmentManager();
                    androidx.fragment.app.a_2 backStackRecord = new androidx.fragment.app.a_2(fragmentManager);
                    CameraFragment cameraFragment = new CameraFragment();
                    fragment.cameraFragment = cameraFragment;
                    backStackRecord.e(R.id.fragmentHost, cameraFragment, "camera_frg");
                    backStackRecord.g(true);
                } catch (Exception e2) {
                }
                return;
            case 3:
                try {
                    // M() is called on the parent manager before the replacement record is built.
                    fragment.getParentFragmentManager().M();
                    u0_2 fragmentManager = fragment.getParentFragmentManager();
                    androidx.fragment.app.a_2 backStackRecord = new androidx.fragment.app.a_2(fragmentManager);
                    // imageUri is static. It is read before construction and written back after,
                    // so its value is kept across the constructor.
                    Uri uri = CropFragment.imageUri;
                    CropFragment cropFragment = new CropFragment();
                    CropFragment.imageUri = uri;
                    // The class name passed here is also the tag given to e and the name
                    // PermissionCheckTask looks up.
                    backStackRecord.c(CropFragment.class.getName());
                    backStackRecord.e(R.id.fragmentHost, cropFragment, CropFragment.class.getName());
                    backStackRecord.g(true);
                } catch (Exception e3) {
                }
                return;
            case 4:
                try {
                    fragment.getParentFragmentManager().M();
                    u0_2 fragmentManager = fragment.getParentFragmentManager();
                    androidx.fragment.app.a_2 backStackRecord = new androidx.fragment.app.a_2(fragmentManager);
                    Uri uri = ScanFragment.imageUri;
                    ScanFragment scanFragment = new ScanFragment();
                    ScanFragment.imageUri = uri;
                    backStackRecord.c(ScanFragment.class.getName());
                    backStackRecord.e(R.id.fragmentHost, scanFragment, ScanFragment.class.getName());
                    backStackRecord.g(true);
                } catch (Exception e4) {
                }
                return;
            default:
                try {
                    fragment.getParentFragmentManager().M();
                    u0_2 fragmentManager = fragment.getParentFragmentManager();
                    androidx.fragment.app.a_2 backStackRecord = new androidx.fragment.app.a_2(fragmentManager);
                    // Unlike cases 0 to 2, the new fragment is not stored in cameraFragment, so
                    // onPause still sees the earlier one.
                    backStackRecord.e(R.id.fragmentHost, new CameraFragment(), "camera_frg");
                    backStackRecord.g(true);
                } catch (Exception e5) {
                }
                return;
        }
    }
}
