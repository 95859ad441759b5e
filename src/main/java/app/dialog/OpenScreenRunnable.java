/*
 * Runs a delayed step for the menu bottom sheet, chosen by action number. It can expand and lock
 * the sheet, turn its buttons back on, or launch the language or history screen through the host
 * activity's result launchers.
 */
package app.dialog;

import android.content.Intent;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.sytatix.translation.voice.language.chat.interpreter.HistoryActivity;
import com.sytatix.translation.voice.language.chat.interpreter.SelectAppLanguageActivity;

public final class OpenScreenRunnable implements Runnable {
    public final MenuBottomSheetDialog host;
    public final int action;

    public OpenScreenRunnable(MenuBottomSheetDialog host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void run() {
        Intent intent;
        MenuBottomSheetDialog dialog = this.host;

        switch (this.action) {
            case 0:
                // 3 is BottomSheetBehavior.STATE_EXPANDED; with collapsing skipped and dragging
                // turned off, the user can't drag the sheet to a smaller state.
                int i = 3;
                BottomSheetBehavior behavior = BottomSheetBehavior.from(dialog.binding.bottomSheet);
                behavior.setState(i);
                behavior.setSkipCollapsed(true);
                behavior.setDraggable(false);
                return;
            case 1:
                dialog.setButtonsEnabled(true);
                return;
            case 2:
                dialog.getClass();
                // The screen is launched through languageLauncher, so its result returns to the
                // host activity, with isFromMenu set to true.
                intent = new Intent(dialog.activity, SelectAppLanguageActivity.class);
                intent.putExtra("isFromMenu", true);
                dialog.activity.languageLauncher.launch(intent);
                return;
            default:
                dialog.getClass();
                try {
                    intent = new Intent(dialog.activity, HistoryActivity.class);
                    dialog.activity.historyLauncher.launch(intent);
                } catch (Exception ignored) {
                }
                return;
        }
    }
}
