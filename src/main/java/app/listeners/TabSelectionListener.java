/*
 * Keeps MainActivity's tab bar in step with its ViewPager2. In mode 0 each page selection selects
 * the tab at the same position, and other modes ignore page changes.
 */
package app.listeners;

import androidx.viewpager2.widget.ViewPager2;

import com.sytatix.translation.voice.language.chat.interpreter.MainActivity;

public final class TabSelectionListener extends ViewPager2.OnPageChangeCallback {
    public final int mode;
    public final MainActivity activity;

    public TabSelectionListener(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final void onPageSelected(int position) {
        switch (mode) {
            case 0:
                // position must be a valid tab index: getTabAt returns null otherwise, and select
                // would then throw.
                this.activity.binding.tabLayout.getTabAt(position).select();
                break;
        }
    }
}
