/*
 * Shows a list of words as clickable tags in a bottom sheet. The caller fills tags before the view
 * is created, and onCreateView hands that array to the TagContainerLayout. Tag clicks go to
 * PermissionResultCallback in mode 1. Like the update sheet, it clears the outside-touch handler
 * and attaches a BottomSheetShowListener, here in mode 2.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.lujun.androidtagview.TagContainerLayout;

import com.sytatix.translation.voice.language.chat.interpreter.R;

import dictionary.ui.ResultObserver;
import ui.dialog.BottomSheetShowListener;
import ui.dialog.PermissionResultCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class WorldSelectionDialog extends BottomSheetDialogFragment {
    public static final int INITIAL_INDEX = 0;
    public ResultObserver tagBinding;


    @Override
    public final int getTheme() {
        return R.style.BottomSheetTheme;
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        // Outside taps run no handler, so they do not close the sheet.
        getDialog().getWindow().getDecorView().findViewById(com.quadevex.libs.ads.R.id.touch_outside).setOnClickListener(null);
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        super.onCreateDialog(bundle);
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(bundle);
        dialog.setOnShowListener(new BottomSheetShowListener(dialog, 2));
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.world_selection_dialog, viewGroup, false);
        TagContainerLayout tagContainerLayout = inflate.findViewById(R.id.words);
        // The container receives the array as it is when the view is created. Reassigning the
        // field later does not call setTags again.
        tagContainerLayout.setTags(tags);
        tagContainerLayout.setOnTagClickListener(new PermissionResultCallback(this, 1));
        return inflate;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    /**
     * Not stored in the fragment's arguments, so it holds only what the caller assigned on this
     * instance.
     */
    public String[] tags;

}
