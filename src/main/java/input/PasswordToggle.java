package input;

import android.widget.EditText;

/**
 * A password field whose mask ClickDispatcher kind 7 toggles, then calls updateState.
 */
public abstract class PasswordToggle {
    public EditText passwordView;

    public abstract void updateState();
}
