/*
 * Inflates the main activity layout and looks up its tab strip, pager and menu text once;
 * instances exist only through inflate, and callers show getRoot().
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sytatix.translation.voice.language.chat.interpreter.R;

/**
 * Holds the main screen views: the tab strip, the pager and the menu button.
 */
public final class MainBinding {
    public final LinearLayout rootView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final TextView menu;

    /**
     * findViewById returns null for an id missing from the layout, and nothing here checks for it.
     */
    private MainBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.tabLayout = rootView.findViewById(R.id.tabLayout);
        this.viewPager = rootView.findViewById(R.id.viewPager);
        this.menu = rootView.findViewById(R.id.menu);
    }

    public static MainBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout params are not resolved here; the cast fails if the
        // layout's root is not a LinearLayout.
        return new MainBinding((LinearLayout) inflater.inflate(R.layout.activity_main, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
