package touch;

import android.view.MotionEvent;
import android.view.View;

import app.camera.CameraFragment;

/**
 * Touch listener of the camera preview (kind 1: CameraFragment). The tap-to-focus it stood for is
 * not part of the camera device stand-in, so the touch is left to the view.
 */
public final class PreviewTouchListener implements View.OnTouchListener {
    public final CameraFragment fragment;
    public final int kind;

    public PreviewTouchListener(CameraFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
