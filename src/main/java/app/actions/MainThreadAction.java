package app.actions;

import app.camera.CropFragment;
import app.camera.ScanFragment;

/**
 * Posted to the main thread by ScanResultCallback; kind 5 (no text found on the crop screen)
 * drops both captured bitmaps, as the scan screen does.
 */
public final class MainThreadAction implements Runnable {
    public final int kind;

    public MainThreadAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 5) {
            ScanFragment.croppedBitmap = null;
            CropFragment.croppedBitmap = null;
        }
    }
}
