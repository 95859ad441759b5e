/*
 * Handles two callbacks, o with an int and p with a Typeface and a flag, in a different way for
 * each kind. Kind 0 ignores o and uses p to refresh a Chip. Other kinds mark a TextSizeHelper's
 * size as dirty and notify its listener.
 */
package app.chip.ui;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import app.text.TextSizeHelper;
import app.text.TextSizeListener;

public final class FontCallbackAdapter extends com.bumptech.glide.d_2 {
    public final int kind;
    public final Object target;

    @Override
    public final void o(int i) {
        switch (this.kind) {
            case 0:
                return;
            default:
                TextSizeHelper textSizeHelper = (TextSizeHelper) this.target;
                // The flag is set before the listener is notified, so the listener sees the helper
                // already marked. If the reference yields no listener, only the flag changes.
                textSizeHelper.sizeDirty = true;
                TextSizeListener listener = (TextSizeListener) textSizeHelper.listenerRef.get();
                if (listener != null) {
                    listener.onTextSizeChanged();
                    return;
                }
                return;
        }
    }

    @Override
    public final void p(Typeface typeface, boolean z) {
        switch (this.kind) {
            case 0:
                Chip chip = (Chip) this.target;
                ChipState chipState = chip.e;
                // The text is re-set from ChipState when textOverride is set, or else to the
                // chip's current text. requestLayout and invalidate then force a remeasure and a
                // redraw. The typeface argument is not read.
                chip.setText(chipState.textOverride ? chipState.text : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                // Other kinds act only when z is false, and then do exactly what o does.
                if (!z) {
                    TextSizeHelper textSizeHelper = (TextSizeHelper) this.target;
                    textSizeHelper.sizeDirty = true;
                    TextSizeListener listener = (TextSizeListener) textSizeHelper.listenerRef.get();
                    if (listener != null) {
                        listener.onTextSizeChanged();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public FontCallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
