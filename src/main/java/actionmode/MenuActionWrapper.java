package actionmode;

import android.content.Context;

import androidx.appcompat.view.SupportActionModeWrapper;

// Written from its caller app.speech.TrackInfo (only the members it uses).
public class MenuActionWrapper extends SupportActionModeWrapper {
    public final ActionModeWrapper actionMode;

    public MenuActionWrapper(Context context, ActionModeWrapper actionMode) {
        super(context, actionMode);
        this.actionMode = actionMode;
    }
}
