/*
 * Runnable that lets an executor call ScanFragment.recognizeText with a given bitmap off the main
 * thread.
 */
package app.camera;

import android.graphics.Bitmap;

public final class ScanTask implements Runnable {
    public final Bitmap bitmap;
    public final ScanFragment fragment;

    public ScanTask(ScanFragment fragment, Bitmap bitmap) {
        this.fragment = fragment;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        this.fragment.recognizeText(bitmap);
    }
}
