/*
 * Routes activity results to a CameraFragment, with action choosing how the result is read: action
 * 0 expects a Uri and opens it with showImageFragment, and any other action expects an
 * ActivityResult and, only for result code 1002, posts CameraTask action 1 to the main thread.
 */
package app.camera;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class CameraResultListener implements ActivityResultCallback {
    public final int action;
    public final CameraFragment fragment;

    public CameraResultListener(CameraFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        int action = this.action;
        CameraFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                Uri uri = (Uri) result;
                // A null Uri is ignored and nothing is shown.
                if (uri != null) {
                    fragment.showImageFragment(uri);
                }
                return;
            }
            default: {
                ActivityResult launchResult = (ActivityResult) result;
                if (launchResult.getResultCode() == 1002) {
                    new Handler(Looper.getMainLooper()).post(new CameraTask(fragment, 1));
                }
                return;
            }
        }
    }
}
