package app.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** Views of menu_bottomsheet_layout under the names MenuBottomSheetDialog and its listeners read. */
public final class MenuSheetBinding {
    public final View shadow, header, bottomSheet, cardView, panel, line, toolbar, sidebar, drawer, container, switchView, body;
    public final TextView title;
    public final ImageView logo;

    public MenuSheetBinding(View shadow, View header, View bottomSheet, View cardView, TextView title, View panel, View line,
                            ImageView logo, View toolbar, View sidebar, View drawer, View container, View switchView, View body) {
        this.shadow = shadow;
        this.header = header;
        this.bottomSheet = bottomSheet;
        this.cardView = cardView;
        this.title = title;
        this.panel = panel;
        this.line = line;
        this.logo = logo;
        this.toolbar = toolbar;
        this.sidebar = sidebar;
        this.drawer = drawer;
        this.container = container;
        this.switchView = switchView;
        this.body = body;
    }
}
