/*
 * Reacts to taps on the menu bottom sheet's buttons, choosing by the action number given at
 * construction. It can show the theme popup, close the sheet and open a screen after a short delay
 * through OpenScreenRunnable, share a recommendation text, or open a store or web page, all
 * through the host dialog's fields and methods.
 */
package app.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * 0 shows the theme menu, 1 opens language selection, 2 opens history, 3 shares, 4 opens the
     * developer page, and any other value opens the web site.
     */
    public final int action;
    public final MenuBottomSheetDialog host;

    public MenuClickListener(MenuBottomSheetDialog host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        MenuBottomSheetDialog dialog = this.host;

        switch (this.action) {
            case 0:
                PopupMenu themeMenu = dialog.themeMenu;
                // No theme menu means the click does nothing.
                if (themeMenu != null) {
                    themeMenu.show();
                }
                return;
            case 1:
                // The sheet is closed first, and the screen is launched 200 ms later on the
                // current thread's looper, with OpenScreenRunnable action 2 for language
                // selection.
                dialog.dismissWithDelay();
                dialog.dismiss();
                final Handler hand = new Handler();
                hand.postDelayed(new OpenScreenRunnable(dialog, 2), 200);
                return;
            case 2:
                dialog.dismissWithDelay();
                dialog.dismiss();
                final Handler h = new Handler();
                // Action 3 falls to OpenScreenRunnable's default branch, which opens history.
                h.postDelayed(new OpenScreenRunnable(dialog, 3), 200);
                return;
            case 3:
                // Calling getClass() here only forces a null check on the host.
                dialog.getClass();
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Quick Translation");
                    intent.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=com.example.translation.voice.language.chat.interpreter\n\n");
                    dialog.startActivity(Intent.createChooser(intent, "choose one"));
                    // The buttons are disabled only after the chooser has started; if
                    // startActivity throws, the exception is swallowed and the buttons stay as
                    // they were.
                    dialog.setButtonsEnabled(false);
                } catch (Exception e) { }
                return;
            case 4:
                // Unlike cases 1 and 2, this case doesn't call dismiss(), and a launch failure is
                // logged with the dialog's tag.
                dialog.dismissWithDelay();
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
                    dialog.startActivity(intent);
                } catch (Exception e) {
                    Log.e(dialog.TAG, e.getMessage(), e);
                }
                return;
            default:
                dialog.dismissWithDelay();
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://sites.google.com/view/exampleapps/home"));
                    dialog.startActivity(intent);
                } catch (Exception e) {
                    Log.e(dialog.TAG, e.getMessage(), e);
                }
                return;
        }
    }
}
