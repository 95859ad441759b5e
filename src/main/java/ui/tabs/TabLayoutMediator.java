/*
 * Keeps a TabLayout in step with a ViewPager2. attach links page changes to tab selection and tab
 * selection to page changes, registers an observer on the pager's adapter, and then builds the
 * tabs. populateTabs recreates one tab per adapter item, and the ErrorHandler's kind decides how
 * each tab is labelled: from a list of dictionary results or from a repository's parts of speech.
 * attach must run once, after the pager has its adapter.
 */
package ui.tabs;

import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.tortator.dictionary.repository.DictionaryRepository;
import com.google.android.material.tabs.TabLayout;
import com.sytatix.translation.voice.language.chat.interpreter.R;

import dictionary.model.DictionaryResultModel;
import dictionary.ui2.DefinitionFragment;
import app.dictionary.ui.ResultFragment;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import recycler.TabAdapterObserver;

import callbacks.ErrorHandler;

public final class TabLayoutMediator {
    /**
     * Supplies the kind, host fragment and payload that populateTabs reads to build each tab's
     * view.
     */
    public final ErrorHandler configurator;
    /**
     * Captured by attach; while it is null, populateTabs only clears the tabs.
     */
    public RecyclerView.Adapter adapter;
    /**
     * Makes a second attach throw instead of registering the listeners twice.
     */
    public boolean attached;
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;

    public TabLayoutMediator(
            TabLayout tabLayout, ViewPager2 viewPager, ErrorHandler tabConfigurationStrategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.configurator = tabConfigurationStrategy;
    }

    /**
     * Link the TabLayout and the ViewPager2 together. Must be called after ViewPager2 has an adapter
     * set.
     *
     * @throws IllegalStateException If this TabLayoutMediator has already been attached, or the
     *                               ViewPager2 does not currently have an adapter set.
     */
    public final void attach() {
        if (attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        // The same adapter is both observed and counted; swapping the pager's adapter later is not
        // followed.
        adapter = viewPager.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException(
                    "TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        attached = true;

        // Add our custom OnPageChangeCallback to the ViewPager
        ViewPagerTabListener pagerListener = new ViewPagerTabListener(tabLayout);
        viewPager.registerOnPageChangeCallback(pagerListener);

        // Now we'll add a tab selected listener to set ViewPager's current item
        TabLayoutPageChangeListener onTabSelectedListener = new TabLayoutPageChangeListener(viewPager, true);
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);

        // Observe the adapter so the tabs follow its changes
        TabAdapterObserver adapterObserver = new TabAdapterObserver(this, 2);
        adapter.registerAdapterDataObserver(adapterObserver);

        // Now populate the tabs and update the scroll position to match the ViewPager's current item
        populateTabs();
        // Offset 0 places the indicator exactly on the tab of the pager's current page.
        tabLayout.setScrollPosition(viewPager.getCurrentItem(), 0f, true, true);
    }

    public final void populateTabs() {
        // Clearing first lets repeated calls rebuild the tabs without duplicating them.
        tabLayout.removeAllTabs();
        if (adapter != null) {
            int adapterCount = adapter.getItemCount();
            for (int i = 0; i < adapterCount; i++) {
                TabLayout.Tab tab = tabLayout.newTab();
                ErrorHandler strategy = (ErrorHandler) configurator;
                // Kind 14 labels tabs from a list of DictionaryResultModel using a custom text
                // view; any other kind reads the i-th part of speech from a DictionaryRepository.
                // Either source needs at least adapterCount entries, or get(i) throws.
                switch (strategy.kind) {
                    case 14: {
                        DefinitionFragment fragment = (DefinitionFragment) strategy.host;
                        ArrayList results = (ArrayList) strategy.payload;
                        // Inflated with no parent, so the returned root itself is the TextView
                        // used as the tab view.
                        View view = fragment.getLayoutInflater().inflate(R.layout.dic_tab_item, null, false);
                        if (view == null) {
                            throw new NullPointerException("rootView");
                        }
                        TextView tabText = (TextView) view;
                        tab.setCustomView(tabText);
                        tabText.setText(((DictionaryResultModel) results.get(i)).tabContent);
                        tab.getCustomView().setBackground(
                                ContextCompat.getDrawable(fragment.requireContext(), R.drawable.tab_item_shape));
                        ((TabLayout) fragment.binding.tabLayout).setSelectedTabIndicatorHeight(0);
                        break;
                    }
                    default: {
                        ResultFragment fragment = (ResultFragment) strategy.host;
                        DictionaryRepository repository = (DictionaryRepository) strategy.payload;
                        String partOfSpeech = (String) repository.getPartOfSpeech().get(i);
                        String title;
                        // A null part of speech gives an empty title, which hides the tab strip
                        // below.
                        if (partOfSpeech == null) {
                            title = "";
                        } else {
                            StringBuilder builder = new StringBuilder(partOfSpeech);
                            // For example "noun" becomes "Noun"; an empty string makes charAt(0)
                            // throw, which is caught, so the title stays "".
                            try {
                                builder = new StringBuilder(partOfSpeech);
                                // Capitalize the first letter
                                builder.setCharAt(0, Character.toUpperCase(builder.charAt(0)));
                            } catch (IndexOutOfBoundsException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            title = builder.toString();
                        }
                        // Animates the visibility change that follows.
                        TransitionManager.beginDelayedTransition((TabLayout) fragment.binding.tabLayout,
                                new AutoTransition());
                        // Visibility is set anew for every tab, so the last title decides it: if
                        // the final part of speech is null or empty, the whole strip is hidden
                        // even when earlier titles had text.
                        boolean empty = title.isEmpty();
                        View tabsView = fragment.binding.tabLayout;
                        if (empty) {
                            tabsView.setVisibility(View.GONE);
                        } else {
                            tabsView.setVisibility(View.VISIBLE);
                        }
                        // attachToRoot is false, so layout params come from tab.view without the
                        // view being added to it twice.
                        tab.setCustomView(LayoutInflater.from(tab.view.getContext())
                                .inflate(R.layout.tab_item_layout, tab.view, false));
                        View customView = tab.getCustomView();
                        if (customView != null) {
                            ((TextView) customView.findViewById(R.id.tab_item)).setText(title);
                        }
                        break;
                    }
                }
                // Tabs are added unselected, and the selection is set once after the loop.
                tabLayout.addTab(tab, false);
            }

            // Make sure we reflect the currently set ViewPager item
            if (adapterCount > 0) {
                // Clamps the pager position to the last tab, so current item 5 with 3 tabs selects
                // tab 2. selectTab is skipped when that tab is already selected.
                int lastItem = tabLayout.getTabCount() - 1;
                int currItem = Math.min(viewPager.getCurrentItem(), lastItem);
                if (currItem != tabLayout.getSelectedTabPosition()) {
                    tabLayout.selectTab(tabLayout.getTabAt(currItem), true);
                }
            }
        }
    }
}
