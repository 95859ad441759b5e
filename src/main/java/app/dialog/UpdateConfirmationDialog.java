/*
 * Presents an update prompt as a bottom sheet with yes and no buttons. Each button is wired to a
 * DialogButtonClickListener that reads this dialog's isCompulsory and activityHolder when tapped.
 * isCompulsory must be set before the view is created, because onCreateView turns it into the
 * cancelable flag, and a compulsory sheet cannot be cancelled by back press. Taps outside the
 * sheet run no handler, because onActivityCreated clears the click listener on the touch_outside
 * view.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.sytatix.translation.voice.language.chat.interpreter.R;

import errors.ExceptionReporter;
import ui.dialog.BottomSheetShowListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import update.ActivityHolder;

public class UpdateConfirmationDialog extends BottomSheetDialogFragment {
    public static final int INITIAL_INDEX = 0;

    public boolean isCompulsory;
    /**
     * Gives the button listener access to MainActivity. While it is null, neither button acts
     * except on the compulsory toast path.
     */
    public ActivityHolder activityHolder;

    public UpdateConfirmationDialog() {
    }

    @Override
    public final int getTheme() {
        return R.style.BottomSheetTheme;
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        // With the click listener on touch_outside replaced by null, a tap outside the sheet runs
        // no handler, so it does not close the sheet even when the sheet is cancelable.
        getDialog().getWindow().getDecorView().findViewById(com.quadevex.libs.ads.R.id.touch_outside).setOnClickListener(null);
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        super.onCreateDialog(bundle);
        // The dialog from the second super call is the one returned, and the
        // BottomSheetShowListener in mode 1 runs when it is shown.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(bundle);
        dialog.setOnShowListener(new BottomSheetShowListener(dialog, 1));
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.update_confirmation_dialog, viewGroup, false);
        TextView textView = inflate.findViewById(R.id.btnYes);
        TextView textView2 = inflate.findViewById(R.id.btnNo);
        textView.setOnClickListener(new DialogButtonClickListener(this, 0));
        textView2.setOnClickListener(new DialogButtonClickListener(this, 1));
        // Read only here, so changing isCompulsory after the view is created leaves the cancelable
        // flag as it was.
        setCancelable(!this.isCompulsory);
        return inflate;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    @Override
    public final void show(@NonNull FragmentManager fragmentManager, @Nullable String str) {
        try {
            // Uses the fixed tag UpdateDialog and ignores str. An IllegalStateException from
            // committing after the state is saved is reported and swallowed.
            fragmentManager.beginTransaction().add(this, "UpdateDialog").commit();
        } catch (IllegalStateException e) {
            new ExceptionReporter("ignore: " + e.getMessage()).printStackTrace();
        }
    }

    /**
     * Sets nothing, so the fields keep their defaults of false and null.
     */
    public UpdateConfirmationDialog(int ignored) {
    }
}
