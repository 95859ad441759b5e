/*
 * Turns buttons on the translator fragment's binding back on when the runnable runs. Action 0
 * enables only the share button; the share click disables that button and posts this runnable with
 * a 2000 ms delay. Any other action enables the whole set of input and output buttons.
 */
package app.translate.ui;

import android.view.View;

import ui.binding.TranslatorBinding;

public final class ButtonEnableRunnable implements Runnable {
    public final int action;
    public final TranslatorFragment fragment;

    public ButtonEnableRunnable(TranslatorFragment translatorFragment, int action) {
        this.action = action;
        this.fragment = translatorFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                this.fragment.binding.btnShare.setEnabled(true);
                return;
            default:
                TranslatorBinding binding = this.fragment.binding;
                View view = binding.btnSpeech;
                // btnSpeech is null-checked here. The other buttons are enabled without a check.
                if (view != null) {
                    view.setEnabled(true);
                }
                binding.btnTranslate.setEnabled(true);
                binding.btnCopy.setEnabled(true);
                binding.btnDel.setEnabled(true);
                binding.btnZoom.setEnabled(true);
                binding.btnShare.setEnabled(true);
                binding.btnSwap.setEnabled(true);
                binding.btnMic.setEnabled(true);
                return;
        }
    }
}
