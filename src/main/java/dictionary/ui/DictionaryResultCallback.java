/*
 * Bridges the dictionary lookup's result listener to DictionaryViewModel. An error message is
 * posted to errorMessage, and a successful repository is wrapped in a HashMap under "parts" (its
 * part-of-speech data) and "repository" and posted to searchResult. postValue lets either callback
 * arrive off the main thread.
 */
package dictionary.ui;

import com.tortator.dictionary.DictionaryDataRequest;
import com.tortator.dictionary.repository.DictionaryRepository;

import java.util.HashMap;

public final class DictionaryResultCallback implements DictionaryDataRequest.OnDictionaryResultListener {
    public final DictionaryViewModel viewModel;

    public DictionaryResultCallback(DictionaryViewModel dictionaryViewModel) {
        this.viewModel = dictionaryViewModel;
    }

    @Override
    public final void onError(String message) {
        this.viewModel.errorMessage.postValue(message);
    }

    @Override
    public final void onSuccess(DictionaryRepository dictionaryRepository) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("parts", dictionaryRepository.getPartOfSpeech());
        hashMap.put("repository", dictionaryRepository);
        this.viewModel.searchResult.postValue(hashMap);
    }
}
