package com.sytatix.translation.voice.language.chat.interpreter.backend;

/**
 * Shows an error message for a code. Codes 0 and 1 give the network message, and any other code
 * gives the generic one.
 */
public final class ErrorNotifier implements Runnable {
    public final int errorCode;
    public final TranslationViewModel viewModel;

    public ErrorNotifier(TranslationViewModel translationViewModel, int i) {
        this.errorCode = i;
        this.viewModel = translationViewModel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.errorCode;
        TranslationViewModel translationViewModel = this.viewModel;
        switch (i) {
            case 0:
                translationViewModel.callback.showError("Network Error");
                return;
            case 1:
                translationViewModel.callback.showError("Network Error");
                return;
            case 2:
                translationViewModel.callback.showError("Some thing went wrong");
                return;
            default:
                translationViewModel.callback.showError("Some thing went wrong");
                return;
        }
    }
}
