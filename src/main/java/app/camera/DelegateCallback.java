package app.camera;

import android.widget.EditText;
import android.widget.ImageView;

import translation.TranslationResult;
import app.scan.SpeechCallback;
import app.translate.ui.TranslationViewModel;
import dictionary.ui.DictionaryFragment;

/**
 * Forwards callbacks to target, whose expected type depends on the call. Translation callbacks
 * expect a CameraTranslationViewModel for mode 0 and an app.translate.ui.TranslationViewModel for any other mode.
 * onResult expects a DictionaryFragment regardless of mode. A target of the wrong type throws
 * ClassCastException.
 */
public final class DelegateCallback implements com.sytatix.translation.voice.language.chat.interpreter.backend.TranslationCallback, SpeechCallback {
    public final Object target;
    public final int mode;

    public DelegateCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void showError(String message) {
        switch (this.mode) {
            case 0:
                ((CameraTranslationViewModel) this.target).textLiveData.postValue(message);
                break;
            default:
                ((TranslationViewModel) this.target).targetLangState.postValue(message);
                break;
        }

    }

    // Acquires and releases the target's monitor, waiting for any holder to finish.
    public final void syncLock() {
        synchronized (this.target) {
        }
    }

    @Override
    public final void onError() {
    }

    /**
     * Tag and text are set before the click so the search handler sees both.
     */
    @Override
    public final void onResult(String str) {
        ((ImageView) ((DictionaryFragment) this.target).binding.actionIcon).setTag("search");
        ((EditText) ((DictionaryFragment) this.target).binding.searchInput).setText(str);
        ((ImageView) ((DictionaryFragment) this.target).binding.actionIcon).callOnClick();
    }

    @Override
    public final void onTranslated(TranslationResult result) {
        switch (this.mode) {
            case 0:
                ((CameraTranslationViewModel) this.target).resultLiveData.postValue(result);
                break;
            default:
                ((TranslationViewModel) this.target).sourceLangState.postValue(result);
                break;
        }

    }
}
