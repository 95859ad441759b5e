/*
 * Observer that DictionaryFragment attaches to its view model's LiveData, dispatching on the mode
 * fixed at construction. Mode 0 shows the error string in a snackbar on the action icon and hides
 * the progress bar. Every other mode treats the value as a result map: it counts and tries an
 * interstitial, hides the recent-word tags, adds the current search text, and replaces the child
 * container with a new ResultFragment carrying the map.
 */
package dictionary.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.listeners.ViewTask;
import app.dictionary.ui.ResultFragment;
import com.google.android.material.snackbar.Snackbar;

import com.tortator.dictionary.repository.DictionaryRepository;
import com.sytatix.translation.voice.language.chat.interpreter.R;

import search.SearchResult;

import java.util.Map;

public final class ResultObserver implements Observer {
    public final int mode;
    public final DictionaryFragment fragment;

    public ResultObserver(DictionaryFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object object) {
        final DictionaryFragment dictionaryFragment = this.fragment;
        // Mode 0 receives an error message, any other mode a search result map
        switch (this.mode) {
            case 0:
                String message = (String) object;
                View searchButton = dictionaryFragment.binding.actionIcon;
                // A snackbar failure is caught so the progress bar below is still hidden.
                try {
                    Snackbar.make(searchButton, message, Snackbar.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dictionaryFragment.binding.progressBar.setVisibility(View.GONE);
                return;
            default:
                final Map map = (Map) object;
                dictionaryFragment.getClass();
                try {
                    // Incremented before the call, so the first result passes 1; a failure from
                    // the ad is swallowed so the result is still shown.
                    DictionaryFragment.adCounter++;
                    dictionaryFragment.interstitialAd.showInterstitial(dictionaryFragment.getActivity(), "dictionary_search", DictionaryFragment.adCounter);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                dictionaryFragment.binding.tagLayout.setVisibility(View.GONE);
                if (dictionaryFragment.savedState != null) {
                    dictionaryFragment.savedState = null;
                }
                // "searched_word" is added only when the field holds text, and put requires the
                // incoming map to be mutable, as the HashMap posted by DictionaryResultCallback
                // is.
                if (!((EditText) dictionaryFragment.binding.searchInput).getText().toString().isEmpty()) {
                    map.put("searched_word", ((EditText) dictionaryFragment.binding.searchInput).getText().toString());
                }
                DictionaryRepository dictionaryRepository = (DictionaryRepository) map.get("repository");
                SearchResult resultData = new SearchResult();
                resultData.data = map;
                dictionaryFragment.resultFragment = new ResultFragment();
                Bundle bundle = new Bundle();
                // The map travels to ResultFragment wrapped in a SearchResult under the "result"
                // argument key.
                bundle.putSerializable("result", resultData);
                dictionaryFragment.resultFragment.setArguments(bundle);
                FragmentManager childFragmentManager = dictionaryFragment.getChildFragmentManager();
                // Unlike showHomeFragment, this replacement is not added to the back stack.
                childFragmentManager.beginTransaction().replace(R.id.fragmentContainer, dictionaryFragment.resultFragment, null)
                        .commitAllowingStateLoss();
                dictionaryFragment.binding.fragmentContainer.post(new ViewTask(dictionaryFragment, 3));
                return;
        }
    }
}
