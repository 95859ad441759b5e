package input;

import android.widget.EditText;

/**
 * A text field with a clear action: ClickDispatcher kind 5 empties editText, then calls onCleared.
 */
public abstract class SearchInputHolder {
    public EditText editText;

    public abstract void onCleared();
}
