/*
 * Handles taps on the two buttons of the update sheet. Action 0 opens the Play Store listing
 * through the MainActivity reached via owner.activityHolder, and any other action tries to close
 * the sheet. Both paths read the owner's state when the tap happens, so isCompulsory and
 * activityHolder must be set on the dialog before a button is pressed.
 */
package app.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.sytatix.translation.voice.language.chat.interpreter.MainActivity;

import app.tasks.TypedHolder;
import logging.DebugSwitch;
import update.ActivityHolder;

public final class DialogButtonClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. UpdateConfirmationDialog passes 0 for the yes button and 1 for the no
     * button, and every value other than 0 takes the closing path.
     */
    public final int action;
    public final UpdateConfirmationDialog owner;

    public DialogButtonClickListener(UpdateConfirmationDialog owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        UpdateConfirmationDialog owner = this.owner;
        switch (action) {
            case 0:
                // With no holder set, tapping does nothing. The casts below assume the holder
                // wraps a TypedHolder whose target is a MainActivity; otherwise a
                // ClassCastException is thrown.
                ActivityHolder statsCallback = owner.activityHolder;
                if (statsCallback != null) {
                    Intent intent = new Intent(
                            Intent.ACTION_VIEW,
                            // Data(URI) to operate with
                            Uri.parse(
                                    "https://play.google.com/store/apps/details?id="
                                            + "com.example.translator.app")
                    );
                    ((MainActivity)((TypedHolder)statsCallback.holder).target).startActivity(intent);

                    ((MainActivity)((TypedHolder)statsCallback.holder).target).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
                break;
            default:
                // A non-compulsory sheet is closed through MainActivity's updateDialog field
                // rather than through owner, so it closes whatever sheet that field refers to. A
                // null holder leaves the sheet open.
                if (!owner.isCompulsory) {
                    ActivityHolder holder = owner.activityHolder;
                    if (holder != null) {
                        ((MainActivity)((TypedHolder)holder.holder).target).updateDialog.dismissAllowingStateLoss();
                    }
                } else {
                    // A compulsory update always shows the toast. The sheet is dismissed only when
                    // DebugSwitch.enabled is set.
                    if (DebugSwitch.enabled) {
                        owner.dismissAllowingStateLoss();
                    }
                    Toast.makeText(owner.getContext(), "Update is compulsory", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
