package dictionary.ui2;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * The name the shared listeners (MultiTextWatcher, PermissionResultCallback, and TranslatorCallback's
 * native-ad branch) give the second
 * dictionary screen, dictionary/ui2/DictionaryFragment.kt, which is not in the build: written from
 * what they use of it. Nothing in the build creates it; the dictionary tab is dictionary.ui.DictionaryFragment.
 */
public class DictionarySearchFragment extends Fragment {
    public static int interstitialCounter = 0;
    public Binding binding;
    public boolean nativeAdLoaded;

    public static final class Binding {
        public View placeholderView;
        public View clearButton;
        public View suggestionView;
        public View adContainer;
        public View adView;
    }

    public void search(String query) {
    }
}
