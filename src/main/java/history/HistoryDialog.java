/*
 * Shows a confirmation dialog before clearing history; only the positive button acts, and the
 * negative one just closes the dialog.
 */
package history;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import callbacks.HistoryFragmentRef;

/** Asks before clearing all history; "Clear" tells historyFragListener to do it. */
public final class HistoryDialog extends DialogFragment {
    /**
     * Must be set before the user taps Clear, or the click throws a NullPointerException.
     */
    public HistoryFragmentRef historyFragListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage("Clear all history?")
                .setPositiveButton("Clear", (dialog, which) -> this.historyFragListener.clearHistory())
                .setNegativeButton("Cancel", null)
                .create();
    }
}
