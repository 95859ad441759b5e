package app.camera;

import android.widget.EditText;
import android.widget.ImageView;

import app.model.TranslationResult;
import app.scan.SpeechCallback;
import app.sync.TaskLock;
import app.translate.ui.TranslateViewModel;
import dictionary.ui.DictionaryFragment;

/**
 * Forwards callbacks to target, whose expected type depends on the call. Translation callbacks
 * expect a CameraTranslationViewModel for mode 0 and a TranslateViewModel for any other mode.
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
                ((CameraTranslationViewModel) this.target).textLiveData.k(message);
                break;
            default:
                ((TranslateViewModel) this.target).textLiveData.k(message);
                break;
        }

    }

    // Acquires and releases the target's monitor, waiting for any holder to finish.
    public final void syncLock() {
        // target must be a TaskLock here, or the cast throws.
        synchronized ((TaskLock) this.target) {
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
        ((ImageView) ((DictionaryFragment) this.target).binding.searchButton).setTag("search");
        ((EditText) ((DictionaryFragment) this.target).binding.searchInput).setText(str);
        ((ImageView) ((DictionaryFragment) this.target).binding.searchButton).callOnClick();
    }

    @Override
    public final void onTranslated(TranslationResult result) {
        switch (this.mode) {
            case 0:
                ((CameraTranslationViewModel) this.target).resultLiveData.k(result);
                break;
            default:
                ((TranslateViewModel) this.target).resultLiveData.k(result);
                break;
        }

    }
}
