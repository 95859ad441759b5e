/*
 * A Runnable that turns an error code into a message and passes it, when run, to whatever callback
 * the view model holds at that moment. Codes 0 and 1 give the network message, while 2 and every
 * other value give the generic one. The view model's callback must already be set when run is
 * called.
 */
package com.sytatix.translation.voice.language.chat.interpreter.backend;

public final class ErrorNotifier implements Runnable {
    public final int errorCode;
    public final TranslationViewModel viewModel;

    public ErrorNotifier(TranslationViewModel viewModel, int errorCode) {
        this.errorCode = errorCode;
        this.viewModel = viewModel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.errorCode) {
            case 0:
                this.viewModel.callback.showError("Network Error");
                return;
            case 1:
                this.viewModel.callback.showError("Network Error");
                return;
            case 2:
                this.viewModel.callback.showError("Some thing went wrong");
                return;
            default:
                this.viewModel.callback.showError("Some thing went wrong");
                return;
        }
    }
}
