/*
 * Watches a text field of the floating window and, after each edit, toggles one control chosen by
 * mode. Only afterTextChanged does any work; the other two callbacks are empty.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.sytatix.translation.voice.language.chat.interpreter.FloatingActivity;
import com.sytatix.translation.voice.language.chat.interpreter.R;

public final class InputTextWatcher implements TextWatcher {
    public final int mode;
    public final FloatingActivity activity;

    public InputTextWatcher(FloatingActivity floatingActivity, int mode) {
        this.mode = mode;
        this.activity = floatingActivity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {

        switch (mode) {
            case 0:
                // Mode 0 shows the delete icon for any non-empty text. INVISIBLE rather than GONE
                // keeps the icon's space, so the layout does not shift.
                if (s.length() > 0) {
                    this.activity.deleteImage.setVisibility(View.VISIBLE);
                } else {
                    this.activity.deleteImage.setVisibility(View.INVISIBLE);
                }
                break;

            default:

                // Other modes enable moreImage only for non-empty text, and its image is reset to
                // ic_more after every edit.
                if (s.toString().isEmpty()) {
                    this.activity.moreImage.setEnabled(false);
                }else {
                    this.activity.moreImage.setEnabled(true);
                }

                this.activity.moreImage.setImageResource(R.drawable.ic_more);
                break;
        }
    }
}
