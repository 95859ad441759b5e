package actionmode;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

// Written from its caller app.speech.TrackInfo (only the members it uses).
public interface ActionModeCallbackCompat {
    boolean onCreateActionMode(ActionModeWrapper mode, MenuBuilder menu);

    boolean onPrepareActionMode(ActionModeWrapper mode, MenuBuilder menu);

    boolean onActionItemClicked(ActionModeWrapper mode, MenuItem item);

    void onDestroyActionMode(ActionModeWrapper mode);
}
