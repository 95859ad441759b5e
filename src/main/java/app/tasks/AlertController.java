package app.tasks;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * An alert dialog's buttons with the messages their clicks send (ActionClickListener kind 0); only
 * the members that branch reads. Nothing in the app creates one. Also the scroll and list views whose
 * scroll indicators LayoutRunnable updates, and the dialog ItemClickListener kind 0 dismisses.
 */
public class AlertController {
    public View positiveButton, negativeButton, neutralButton;
    public Message positiveMessage, negativeMessage, neutralMessage;
    public Handler handler;
    public DialogInterface dialog;
    public View scrollView, listView;

    /** Shows each indicator only while the view can still scroll that way (up, then down). */
    public static void manageScrollIndicators(View view, View upIndicator, View downIndicator) {
        if (upIndicator != null) {
            upIndicator.setVisibility(view.canScrollVertically(-1) ? View.VISIBLE : View.INVISIBLE);
        }
        if (downIndicator != null) {
            downIndicator.setVisibility(view.canScrollVertically(1) ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
