package app.tasks;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * An alert dialog's buttons with the messages their clicks send (ActionClickListener kind 0); only
 * the members that branch reads. Nothing in the app creates one.
 */
public class AlertController {
    public View positiveButton, negativeButton, neutralButton;
    public Message positiveMessage, negativeMessage, neutralMessage;
    public Handler handler;
    public Object dialog;
}
