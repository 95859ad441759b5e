/*
 * ViewPager2 adapter with two modes fixed by which constructor is used. The list constructor sets
 * mode 0, where items holds ready-made fragments returned as they are. The two-argument
 * constructor sets mode 1, where each page gets a new DictionaryItemFragment wrapping one
 * DictionaryResultModel from items.
 */
package dictionary.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import dictionary.model.DictionaryResultModel;
import dictionary.ui2.DictionaryItemFragment;

import java.util.ArrayList;
import java.util.List;

public final class ResultPagerAdapter extends FragmentStateAdapter {
    public final int mode;
    public List items;

    public ResultPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List list) {
        super(fragmentManager, lifecycle);
        this.mode = 0;
        this.items = list;
    }

    /**
     * items is left null here, so it must be assigned an ArrayList of DictionaryResultModel before
     * getItemCount or createFragment runs.
     */
    public ResultPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.mode = 1;
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return ((ArrayList) this.items).size();
        }
    }

    @Override
    public final Fragment createFragment(int i) {
        switch (this.mode) {
            case 0:
                return (Fragment) this.items.get(i);
            default:
                DictionaryItemFragment dictionaryItemFragment = new DictionaryItemFragment();
                dictionaryItemFragment.result = (DictionaryResultModel) ((ArrayList) this.items).get(i);
                return dictionaryItemFragment;
        }
    }
}
