/*
 * Holds the two single-event channels a camera translation screen observes. DelegateCallback in
 * mode 0 posts translation results to resultLiveData and error messages to textLiveData.
 */
package app.camera;

import androidx.lifecycle.MutableLiveData;

import app.translate.ui.SingleEventLiveData;

public final class CameraTranslationViewModel extends com.sytatix.translation.voice.language.chat.interpreter.backend.TranslationViewModel {
    public final SingleEventLiveData resultLiveData;
    public final SingleEventLiveData textLiveData;

    public CameraTranslationViewModel() {
        new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData();
        this.resultLiveData = new SingleEventLiveData();
        this.textLiveData = new SingleEventLiveData();
    }
}
