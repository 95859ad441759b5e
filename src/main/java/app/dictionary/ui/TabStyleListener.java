/*
 * Restyles the part-of-speech tabs as the selection moves: TabLayout calls onTabSelected for the
 * new tab and onTabUnselected for the old one, and both go through style with the matching flag.
 * Reselecting a tab changes nothing, because it already has the active look.
 */
package app.dictionary.ui;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.sytatix.translation.voice.language.chat.interpreter.R;

/**
 * Gives the selected part-of-speech tab the active look and the others the plain one.
 */
public final class TabStyleListener implements TabLayout.OnTabSelectedListener {
    public final ResultFragment fragment;

    public TabStyleListener(ResultFragment fragment) {
        this.fragment = fragment;
    }

    private void style(TabLayout.Tab tab, boolean active) {
        View customView = tab.getCustomView();
        // Tabs without a custom view are skipped, and so are all tabs once the fragment has no
        // context, because getColor needs one.
        if (customView == null || fragment.getContext() == null) {
            return;
        }
        TextView tabItem = customView.findViewById(R.id.tab_item);
        tabItem.setBackgroundResource(active ? R.drawable.tab_item_active_design : R.drawable.tab_item_design);
        tabItem.setTextColor(ContextCompat.getColor(fragment.getContext(), active ? R.color.tab_item_active_text_color : R.color.tab_item_text_color));
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        style(tab, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        style(tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
