package dictionary.ui2;

import androidx.fragment.app.Fragment;

import dictionary.model.DictionaryResultModel;

/**
 * One result page of the second dictionary screen (dictionary/ui2/DictionaryFragment.kt, not in
 * the build), written from what ResultPagerAdapter sets on it.
 */
public class DictionaryItemFragment extends Fragment {
    public DictionaryResultModel result;
}
