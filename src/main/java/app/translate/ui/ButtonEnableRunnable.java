package app.translate.ui;

import android.view.View;

import ui.binding.FragmentTranslatorBinding;

/**
 * Action 0 re-enables only the share button. Any other action re-enables every translator control,
 * skipping speakWidget when it is null.
 */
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
                this.fragment.binding.shareButton.setEnabled(true);
                return;
            default:
                FragmentTranslatorBinding binding = this.fragment.binding;
                View view = binding.speakWidget;
                if (view != null) {
                    view.setEnabled(true);
                }
                binding.translateButton.setEnabled(true);
                binding.speechButton.setEnabled(true);
                binding.micButton.setEnabled(true);
                binding.shareButton.setEnabled(true);
                binding.swapButton.setEnabled(true);
                binding.speechAnchor.setEnabled(true);
                return;
        }
    }
}
