package dictionary.ui2;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * The result screen of the second dictionary screen (dictionary/ui2/DictionaryFragment.kt, not in
 * the build), written from what ui.tabs.TabLayoutMediator and
 * app.ui.ClickDispatcher read of it. Nothing in the build creates it.
 */
public class DefinitionFragment extends Fragment {
    public Binding binding;
    public speech.SpeakViews speakViews;

    public static final class Binding {
        public View tabLayout;
    }
}
