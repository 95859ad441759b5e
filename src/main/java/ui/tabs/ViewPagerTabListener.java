/*
 * Makes the tab strip follow the pager: it tracks the scroll state so the indicator moves with
 * drags, but the selected tab text changes only when the pager is not settling.
 */
package ui.tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Moves the tab indicator with the pager and selects the tab of the page shown.
 */
public final class ViewPagerTabListener extends ViewPager2.OnPageChangeCallback {
    private final TabLayout tabLayout;
    private int scrollState = ViewPager2.SCROLL_STATE_IDLE;

    public ViewPagerTabListener(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Example: halfway from page 0 to page 1 gives position 0 and offset 0.5, which puts the
        // indicator midway; the third argument is false while settling, so the selected tab is not
        // updated mid-animation.
        tabLayout.setScrollPosition(position, positionOffset, scrollState != ViewPager2.SCROLL_STATE_SETTLING, true);
    }

    @Override
    public void onPageSelected(int position) {
        // Skips the selection when that tab is already selected, which stops a loop with the
        // tab-to-page listener, and when there are fewer tabs than pages, where getTabAt would
        // return null.
        if (tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount()) {
            tabLayout.selectTab(tabLayout.getTabAt(position));
        }
    }
}
