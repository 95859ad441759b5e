/*
 * Runnable that a DictionaryFragment posts to its views, doing one of two deferred actions chosen
 * by the mode given at construction. Mode 0 puts back the close icon and its "close" tag when the
 * search field is not empty.
 */
package dictionary.ui;

import android.widget.EditText;
import android.widget.ImageView;

import com.quadevex.libs.ads.R;

public final class DeferredViewUpdate implements Runnable {
    public final int mode;
    public final DictionaryFragment fragment;

    public DeferredViewUpdate(DictionaryFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        DictionaryFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                // Restore the close icon when the search field still holds text
                if (!((EditText) fragment.binding.searchInput).getText().toString().isEmpty()) {
                    ((ImageView) fragment.binding.actionIcon).setImageResource(R.drawable.ic_close);
                    fragment.binding.actionIcon.setTag("close");
                }
                return;
            // Every mode other than 0 lands here: it fires the action icon's click listener and
            // then drops its focus.
            default:
                fragment.binding.actionIcon.callOnClick();
                fragment.binding.actionIcon.clearFocus();
                return;
        }
    }
}
