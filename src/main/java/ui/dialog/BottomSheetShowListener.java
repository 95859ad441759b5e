package ui.dialog;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.quadevex.libs.ads.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {

    // Indicates which implementation of onShow to execute
    public final int action;
    // The BottomSheet dialog instance
    public final BottomSheetDialog dialog;

    public BottomSheetShowListener(BottomSheetDialog bottomSheetDialog, int action) {
        this.action = action;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Cases 0 and 2 call only setHideable(false). Cases 1, 3 and the default also call
        // setDraggable(false). Any value other than 0 to 3 runs the default branch.
        switch (this.action) {
            case 0: {
                // PermissionDialogFragment logic
                FrameLayout frameLayout = this.dialog.findViewById(R.id.design_bottom_sheet);
                // The sheet container is looked up on the stored dialog, not on the onShow
                // argument. If it is not found, nothing is changed and showing goes on as normal.
                if (frameLayout != null) {
                    BottomSheetBehavior.from(frameLayout).setHideable(false);
                }
                break;
            }
            case 1: {
                // UpdateConfirmationDialog logic
                FrameLayout frameLayout = this.dialog.findViewById(R.id.design_bottom_sheet);
                if (frameLayout != null) {
                    BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(frameLayout);
                    bottomSheetBehavior.setHideable(false);
                    // setDraggable is called on the same behaviour instance as setHideable, right
                    // after that call.
                    bottomSheetBehavior.setDraggable(false);
                }
                break;
            }
            case 2: {
                // WorldSelectionDialog logic
                FrameLayout frameLayout = this.dialog.findViewById(R.id.design_bottom_sheet);
                if (frameLayout != null) {
                    BottomSheetBehavior.from(frameLayout).setHideable(false);
                }
                break;
            }
            case 3: {
                // TranslationBottomSheet logic
                FrameLayout frameLayout = this.dialog.findViewById(R.id.design_bottom_sheet);
                if (frameLayout != null) {
                    BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(frameLayout);
                    bottomSheetBehavior.setHideable(false);
                    bottomSheetBehavior.setDraggable(false);
                }
                break;
            }
            default: {
                // ConstantsHolder logic - same as case 3
                FrameLayout frameLayout = this.dialog.findViewById(R.id.design_bottom_sheet);
                if (frameLayout != null) {
                    BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(frameLayout);
                    bottomSheetBehavior.setHideable(false);
                    bottomSheetBehavior.setDraggable(false);
                }
                break;
            }
        }
    }
}
