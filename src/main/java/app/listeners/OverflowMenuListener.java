/*
 * Handles picks from the floating window's overflow menu. Copy puts the translated text on the
 * clipboard, and share passes it to ShareHelper.shareText. Both read translatedText at the moment
 * of the pick, and every item is reported as handled.
 */
package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.sytatix.translation.voice.language.chat.interpreter.FloatingActivity;
import com.sytatix.translation.voice.language.chat.interpreter.R;

import errors.ExceptionReporter;
import app.scan.ShareHelper;

public final class OverflowMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final FloatingActivity floatingActivity;

    public OverflowMenuListener(FloatingActivity floatingActivity) {
        this.floatingActivity = floatingActivity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        FloatingActivity floatingActivity = this.floatingActivity;
        int itemId = item.getItemId();

        if (itemId == R.id.copy) {
            String charSequence = this.floatingActivity.translatedText.getText().toString();

            try {
                ClipboardManager clipboardManager = (ClipboardManager) floatingActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip label is "Coppied". The toast shows only when activityInstance is
                // non-null, but the copy happens either way.
                clipboardManager.setPrimaryClip(ClipData.newPlainText("Coppied", charSequence));
                if (this.floatingActivity.activityInstance != null) {
                    Toast.makeText(this.floatingActivity.activityInstance, "Text coppied to clipboard..", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                // Clipboard failures are printed through ExceptionReporter with an "ignore "
                // prefix, and the method still returns true.
                new ExceptionReporter(com.mbridge.msdk.foundation.d.a.b_2.h(e, new StringBuilder("ignore "))).printStackTrace();
            }
        } else if (itemId == R.id.share) {
            ShareHelper.shareText(floatingActivity, floatingActivity.translatedText.getText().toString());

        }

        // Returning true marks the click as consumed, including for item ids other than copy and
        // share.
        return true;
    }
}
