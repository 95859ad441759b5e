package theme;

import android.view.View;

/** Status-bar icons for the chosen theme: light icons on dark, dark icons on light. */
public final class ThemeHelper {
    public static void applyDarkTheme(View root) {
        root.setSystemUiVisibility(root.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void applyLightTheme(View root) {
        root.setSystemUiVisibility(root.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
