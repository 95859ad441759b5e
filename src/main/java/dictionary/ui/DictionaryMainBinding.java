/*
 * Holds the views of one dictionary screen, each set once in the constructor; only searchLayout
 * keeps a concrete type, the rest are plain View references.
 */
package dictionary.ui;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * Views of dictionary_main_fragment.
 */
public final class DictionaryMainBinding {
    public final RelativeLayout searchLayout;
    public final View actionIcon;
    public final View fragmentContainer;
    public final View progressBar;
    public final View cancelText;
    public final View searchInput;
    public final View searchBar;
    public final View tagLayout;

    /**
     * Arguments are stored unchecked, in the same order as the fields are declared.
     */
    public DictionaryMainBinding(RelativeLayout searchLayout, View actionIcon, View fragmentContainer, View progressBar, View cancelText, View searchInput, View searchBar, View tagLayout) {
        this.searchLayout = searchLayout;
        this.actionIcon = actionIcon;
        this.fragmentContainer = fragmentContainer;
        this.progressBar = progressBar;
        this.cancelText = cancelText;
        this.searchInput = searchInput;
        this.searchBar = searchBar;
        this.tagLayout = tagLayout;
    }
}
