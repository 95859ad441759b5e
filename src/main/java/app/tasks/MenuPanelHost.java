package app.tasks;

import android.view.Menu;
import android.view.Window;

/** A panel's window callback and its menu, rebuilt by TaskDispatcher kind 0. */
public abstract class MenuPanelHost {
    public Window.Callback windowCallback;

    public abstract Menu obtainMenu();
}
