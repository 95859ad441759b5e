/*
 * Groups the menu sheet's views into final fields, each set once by the constructor, so the sheet
 * dialog and its listeners share the same references. Most are plain View; the theme label is a
 * TextView because QueryResultCallback sets its text.
 */
package app.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** Views of menu_bottomsheet_layout that MenuBottomSheetDialog and its listeners use. */
public final class MenuSheetBinding {
    public final View rootView, grammerChecker, bottomSheet, cardView, history, line, moreApp, privacy, selectLanguage, shareApp, switchMaterial, themeRow;
    public final TextView dropdownTextView;
    public final ImageView logo;

    /**
     * The parameter order differs from the field order: the label comes fifth and the logo eighth,
     * so callers must pass arguments in this order.
     */
    public MenuSheetBinding(View rootView, View grammerChecker, View bottomSheet, View cardView, TextView dropdownTextView, View history, View line,
                            ImageView logo, View moreApp, View privacy, View selectLanguage, View shareApp, View switchMaterial, View themeRow) {
        this.rootView = rootView;
        this.grammerChecker = grammerChecker;
        this.bottomSheet = bottomSheet;
        this.cardView = cardView;
        this.dropdownTextView = dropdownTextView;
        this.history = history;
        this.line = line;
        this.logo = logo;
        this.moreApp = moreApp;
        this.privacy = privacy;
        this.selectLanguage = selectLanguage;
        this.shareApp = shareApp;
        this.switchMaterial = switchMaterial;
        this.themeRow = themeRow;
    }
}
