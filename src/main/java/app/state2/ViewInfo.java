/*
 * Captures a view for a session: it wraps the view in a ViewHandle, records its canonical class
 * name and its config, and leaves extra null.
 */
package app.state2;

import android.view.View;

import session.ViewConfig;
import viewref.ViewHandle;

public final class ViewInfo {
    public final ViewHandle viewHandle;
    public final String className;
    public final String extra;
    public final ViewConfig viewConfig;

    public ViewInfo(View view, ViewConfig viewConfig) {
        super();
        this.viewHandle = new ViewHandle(view);
        // getCanonicalName returns null for anonymous or local view classes, so className may be
        // null.
        this.className = view.getClass().getCanonicalName();
        this.viewConfig = viewConfig;
        this.extra = null;
    }
}
