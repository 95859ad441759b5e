/*
 * Handles the search field's editor action for DictionaryFragment. Only IME_ACTION_DONE is
 * consumed: it hides the soft keyboard, then either starts a view-model search for a single word,
 * showing the progress bar and switching the action icon to its close state, or hands multi-word
 * text to the fragment's searchWord picker. Other actions return false so the default handling
 * continues.
 */
package dictionary.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadevex.libs.ads.R;

public final class SearchEditorListener implements TextView.OnEditorActionListener {
    public final DictionaryFragment fragment;

    public SearchEditorListener(DictionaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        DictionaryFragment fragment = this.fragment;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            View rootView = fragment.binding.searchLayout;
            if (fragment.activity != null && rootView != null) {
                // A failure while hiding the keyboard is caught so the search still goes ahead.
                try {
                    ((InputMethodManager) fragment.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(rootView.getWindowToken(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            String query = ((EditText) fragment.binding.searchInput).getText().toString();
            // "cat" gives one element and is searched directly, while "cat dog" gives two and goes
            // to searchWord.
            String[] tags = query.split(" ");
            // A single word is looked up directly; several words go through the word picker
            if (tags == null || tags.length <= 1) {
                fragment.binding.progressBar.setVisibility(View.VISIBLE);
                fragment.viewModel.search(fragment.requireContext(), ((EditText) fragment.binding.searchInput).getText().toString());
                try {
                    ((ImageView) fragment.binding.actionIcon).setImageResource(R.drawable.ic_close);
                    // The "close" tag is the same marker DeferredViewUpdate restores after a
                    // configuration change.
                    fragment.binding.actionIcon.setTag("close");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                fragment.searchWord(query);
            }
            return true;
        } else {
            // Returning false leaves the action to the framework's default handling.
            return false;
        }
    }
}
