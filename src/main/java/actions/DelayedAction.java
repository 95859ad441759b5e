package actions;

import android.content.Intent;

import app.chat.ChatFragment;
import app.dialog.MenuBottomSheetDialog;

import com.sytatix.translation.voice.language.chat.interpreter.FloatingActivity;
import com.sytatix.translation.voice.language.chat.interpreter.GrammerActivity;

/**
 * A task posted with a delay; kind picks the target and what is done. Kind 12: the chat controls
 * that disableButtonsTemporarily turned off are turned on again.
 */
public final class DelayedAction implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 6:
                // Kind 6: the floating window, once it has window focus, focuses its input field.
                ((FloatingActivity) target).inputText.requestFocus();
                return;
            case 10: {
                // Kind 10: the menu sheet's grammar row (app.tasks.ActionClickListener kind 4) opens
                // the grammar checker.
                MenuBottomSheetDialog dialog = (MenuBottomSheetDialog) ((app.tasks.ActionClickListener) target).target;
                dialog.activity.startActivity(new Intent(dialog.activity, GrammerActivity.class));
                return;
            }
            case 8:
                // Kind 8: FullScreenActivity, 500 ms after onCreate; its task is not in the sources,
                // so nothing is done.
                return;
            default:
                ChatFragment f = (ChatFragment) target;
                if (f.binding == null) {
                    return;
                }
                f.binding.sidebar.setEnabled(true);
                f.binding.drawer.setEnabled(true);
                f.binding.logo.setEnabled(true);
                f.binding.shadow.setEnabled(true);
                return;
        }
    }
}
