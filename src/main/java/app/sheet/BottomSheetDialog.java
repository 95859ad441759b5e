package app.sheet;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * A sheet dialog with the cancel flags ActionClickListener kind 2 reads when the area outside it
 * is touched. Nothing in the app creates one.
 */
public class BottomSheetDialog extends AppCompatDialog {
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    public boolean canceledOnTouchOutsideSet;

    public BottomSheetDialog(Context context) {
        super(context);
    }
}
