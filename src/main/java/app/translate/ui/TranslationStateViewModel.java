/*
 * Keeps one untyped LiveData in a ViewModel, so it outlives configuration changes.
 */
package app.translate.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class TranslationStateViewModel extends ViewModel {

    public final MutableLiveData state = new MutableLiveData();
}
