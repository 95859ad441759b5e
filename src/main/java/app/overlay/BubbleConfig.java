/*
 * Plain mutable fields with no checks: any field left unset stays null, zero or false, and any
 * holder of the instance can change them.
 */
package app.overlay;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RemoteViews;

/** Views, icons and sizes (dp) FloatingBubbleService sets up in onCreate. */
public final class BubbleConfig {
    public RemoteViews notificationViews;
    public int iconResId;
    public Intent launchIntent;
    public View floatingView, closeView, dimView;
    public int bubbleWidth, bubbleHeight, halfCircleWidth, halfCircleHeight, closeIconWidth, closeIconHeight;
    public Drawable closeIcon, bubbleIcon, arrowIcon;
    public boolean halfCircleEnabled;
}
