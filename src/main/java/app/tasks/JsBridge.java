package app.tasks;

import android.content.DialogInterface;

/**
 * An alert dialog's list settings that ItemClickListener kind 0 reads: the listener told of the
 * clicked row, and whether a click leaves the dialog open (a single-choice list) or dismisses it.
 */
public class JsBridge {
    public DialogInterface.OnClickListener itemClickListener;
    public boolean staysOpenOnClick;
}
