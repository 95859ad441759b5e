/*
 * Presses a TranslatorFragment's translate button once, about half a second after start(), but
 * only if the fragment has a binding and its input is not empty. onActivityResult starts one after
 * a language pick, with type 0 for a source pick and 1 for a target pick, and both types take the
 * same path in onFinish.
 */
package app.translate.ui;

import android.os.CountDownTimer;

import ui.binding.TranslatorBinding;

public final class AutoTranslateTimer extends CountDownTimer {

    public final int type;

    public final TranslatorFragment fragment;

    public AutoTranslateTimer(TranslatorFragment translatorFragment, int i) {
        // A 500 ms span with a 1000 ms interval means onFinish fires once at about 500 ms, and
        // onTick has no work to do.
        super(500L, 1000L);
        this.type = i;
        this.fragment = translatorFragment;
    }

    @Override
    public final void onFinish() {
        switch (this.type) {
            case 0:
                TranslatorBinding translatorBinding = this.fragment.binding;
                // binding is null until onCreateView has run, so a timer that fires before then
                // does nothing.
                if (translatorBinding != null && !translatorBinding.inputText.getText().toString().isEmpty()) {
                    this.fragment.binding.btnTranslate.callOnClick();
                }
                return;
            default:
                TranslatorBinding translatorBinding2 = this.fragment.binding;
                if (translatorBinding2 != null && !translatorBinding2.inputText.getText().toString().isEmpty()) {
                    this.fragment.binding.btnTranslate.callOnClick();
                }
                return;
        }
    }

    @Override
    public final void onTick(long j) {
    }
}
