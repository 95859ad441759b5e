package layout;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;

import app.chat.ChatFragment;

/**
 * Kind 4: once the new chat bubbles are laid out, scrolls the conversation to its end and stops
 * listening.
 */
public final class ScrollLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object target;
    public final int kind;

    public ScrollLayoutListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onGlobalLayout() {
        ChatFragment f = (ChatFragment) target;
        NestedScrollView scroll = (NestedScrollView) f.binding.switchView;
        scroll.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        scroll.fullScroll(View.FOCUS_DOWN);
    }
}
