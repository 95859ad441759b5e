/*
 * Turns a typed word into a dictionary lookup. It URL-encodes the trimmed word, builds the lookup
 * URL from it and creates a DictionaryDataRequest whose callback holds this view model.
 */
package dictionary.ui;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tortator.dictionary.DictionaryDataRequest;
import com.tortator.dictionary.StringContainer;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Looks a word up and posts the result (parts of speech and repository) or the error text.
 */
public class DictionaryViewModel extends ViewModel {
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final MutableLiveData<Map<String, Object>> searchResult = new MutableLiveData<>();

    public final void search(Context context, String word) {
        String term = word;
        try {
            // For example, " ice cream" becomes "ice+cream"; if encoding threw, term would keep
            // the raw untrimmed word.
            term = URLEncoder.encode(word.trim(), "utf-8");
        } catch (UnsupportedEncodingException ignored) {
        }
        // The URL gets the encoded term, while the request also receives the original untrimmed
        // word.
        new DictionaryDataRequest(context, StringContainer.getUrl(term), word, true, new DictionaryResultCallback(this));
    }
}
