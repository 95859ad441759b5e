/*
 * Re-enables one of the two share buttons on a CameraTranslatorResultFragment when run.
 * CameraResultClickListener disables the button on tap and posts this task to the main looper 2000
 * ms later. An actionId of 0 selects the input share button, and any other value selects the
 * output one.
 */
package app.camera;

public final class ButtonReenableTask implements Runnable {
    public final int actionId;
    public final CameraTranslatorResultFragment fragment;

    public ButtonReenableTask(CameraTranslatorResultFragment cameraTranslatorResultFragment, int i) {
        this.actionId = i;
        this.fragment = cameraTranslatorResultFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CameraTranslatorResultFragment cameraTranslatorResultFragment = this.fragment;
        switch (this.actionId) {
            case 0:
                cameraTranslatorResultFragment.inputShareButton.setEnabled(true);
                return;
            default:
                cameraTranslatorResultFragment.outputShareButton.setEnabled(true);
                return;
        }
    }
}
