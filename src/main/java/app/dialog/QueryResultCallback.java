/*
 * Turns the chosen popup item's title into the app theme: the sheet and the preferences keep the
 * lowercased title, while the label shows the title as written.
 */
package app.dialog;

import android.view.MenuItem;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.PopupMenu;

import ads.rewarded.AppUtils;

/** Theme popup choice: saves "store_theme", shows the label and applies the night mode. */
public final class QueryResultCallback implements PopupMenu.OnMenuItemClickListener {
    public final MenuBottomSheetDialog host;

    public QueryResultCallback(MenuBottomSheetDialog host) {
        this.host = host;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        String theme = item.getTitle().toString();
        AppUtils.preferences.putString(theme.toLowerCase(), "store_theme");
        host.currentTheme = theme.toLowerCase();
        host.binding.dropdownTextView.setText(theme);
        // Matching ignores case: "Dark" gives night mode yes, "Light" gives night mode no, and any
        // other title, such as "System", follows the system setting.
        AppCompatDelegate.setDefaultNightMode(theme.equalsIgnoreCase("dark") ? AppCompatDelegate.MODE_NIGHT_YES
                : theme.equalsIgnoreCase("light") ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        return true;
    }
}
