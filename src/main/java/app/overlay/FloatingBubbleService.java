/*
 * Runs a floating overlay bubble as a foreground service. onCreate builds a BubbleConfig, inflates
 * the bubble, close and dim views, sizes them with dpToPx and adds the dim and bubble windows.
 * onStartCommand then either promotes the service to the foreground with the notification from
 * buildNotification or, for the "stop" action, removes the bubble and stops. Tapping the arrow
 * turns the half-circle into the full bubble, starts an AutoHideTimer and attaches the drag
 * listener. onDestroy removes whichever overlay views are still attached.
 */
package app.overlay;

import bubble.BubbleServiceRef;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.sytatix.translation.voice.language.chat.interpreter.FloatingActivity;
import com.sytatix.translation.voice.language.chat.interpreter.MainActivity;
import com.sytatix.translation.voice.language.chat.interpreter.R;
import com.sytatix.translation.voice.language.chat.interpreter.services.ChildBubbleService;


public abstract class FloatingBubbleService extends Service implements View.OnClickListener {
    public BubbleServiceRef helper;
    public BubbleConfig config;
    public RelativeLayout halfCircleLayout;
    /**
     * All three come from the same WINDOW_SERVICE lookup; each is used to add or remove its own
     * view (bubble, close, dim).
     */
    public WindowManager windowManager, closeWindowManager, dimWindowManager;
    public View closeView, bubbleView, dimView;
    public WindowManager.LayoutParams bubbleParams, closeParams, dimParams;
    /**
     * Horizontal bubble position that onClick compares with the screen midpoint to choose the
     * timer rotation.
     */
    public float xPosition;
    /**
     * Holds at most one running timer, because startHideTimer cancels the old one before creating
     * a new one.
     */
    public AutoHideTimer hideTimer;
    public ImageView circleImage;
    public boolean visible;
    /**
     * Assigned in buildNotification; onDestroy and the "stop" action use it to cancel notification
     * 5000, and skip that when it is still null.
     */
    public NotificationManager notificationManager;

    // Screen height in pixels, or 0 if it cannot be read
    public static int getScreenHeight(FloatingBubbleService service) {
        // Returns 0 when reading fails, including before onCreate has set windowManager, so
        // callers must handle a zero height.
        int heightPixels;
        try {
            DisplayMetrics metrics = new DisplayMetrics();
            service.windowManager.getDefaultDisplay().getMetrics(metrics);
            heightPixels = metrics.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
            heightPixels = 0;
        }
        return heightPixels;
    }

    // Screen width in pixels, or 0 if it cannot be read
    public static int getScreenWidth(FloatingBubbleService service) {
        int widthPixels;
        try {
            DisplayMetrics metrics = new DisplayMetrics();
            service.windowManager.getDefaultDisplay().getMetrics(metrics);
            widthPixels = metrics.widthPixels;
        } catch (Exception e) {
            e.printStackTrace();
            widthPixels = 0;
        }
        return widthPixels;
    }

    /**
     * Does nothing unless config.halfCircleEnabled is set, so config must already exist (set in
     * onCreate); rotation is 0 or 180 when called from onClick.
     */
    public final void startHideTimer(final int rotation) {
        if (config.halfCircleEnabled) { // Only run timer if half circle logic is enabled
            try {
                // Cancelling first keeps two timers from running against the same bubble.
                if (hideTimer != null) hideTimer.cancel();
                hideTimer = new AutoHideTimer(this, rotation, 0);
                hideTimer.start();
            } catch (Exception e) { e.printStackTrace(); }
        }
    }

    /**
     * Needs config from onCreate: it reads the notification views, icon and launch intent from it,
     * and falls back to an empty Notification if anything throws.
     */
    public final Notification buildNotification() {
        try {
            RemoteViews views = config.notificationViews;
            String CHANNEL_ID = "Half_Circle_Channel";
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);
            Intent notificationIntent = config.launchIntent;
            // The flags are set on the config's intent object, so they also apply to any later use
            // of config.launchIntent.
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

            PendingIntent pendingIntent;
            // From Android 12 (API 31) a PendingIntent must state its mutability, so that branch
            // passes FLAG_MUTABLE; older versions use FLAG_UPDATE_CURRENT with the same request
            // code 125.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(this, 125, notificationIntent, PendingIntent.FLAG_MUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(this, 125, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            // A failure in any setter is logged, and the notification is still built with whatever
            // was set before the failure.
            try {
                builder.setPriority(NotificationCompat.PRIORITY_HIGH);
                builder.setSmallIcon(config.iconResId);
                builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
                builder.setContentIntent(pendingIntent);
                builder.setAutoCancel(false);
                builder.setCustomContentView(views);
                builder.setCustomBigContentView(views);
            } catch (Exception e) {
                e.printStackTrace();
            }
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // From API 26 a notification without a channel is not shown, so the channel is
            // created, or re-registered, on every build before it is bound.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "half_circle_float", NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(notificationChannel);
                builder.setChannelId(CHANNEL_ID);
            }
            return builder.build();
        } catch (Exception e) {
            e.printStackTrace();
            return new Notification();
        }
    }

    @Override
    public final IBinder onBind(Intent intent) { throw new UnsupportedOperationException("Not yet implemented"); }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The cast requires the running instance to be a ChildBubbleService; any other subclass
        // throws ClassCastException here.
        Context context = (ChildBubbleService) this;

        RemoteViews notification = new RemoteViews(context.getApplicationContext().getPackageName(), R.layout.notification_main);
        Context appContext = context.getApplicationContext();

        RemoteViews notificationRemote = new RemoteViews(appContext.getPackageName(), R.layout.notification_layout);
        Intent intent = new Intent(appContext, FloatingActivity.class);

        View floatingView = LayoutInflater.from(appContext).inflate(R.layout.floating_view, null);
        View closeFloatingView = LayoutInflater.from(appContext).inflate(R.layout.close_view, null);
        View dimFloatingView = LayoutInflater.from(appContext).inflate(R.layout.dim_background, null);

        Drawable bubbleDefault = ContextCompat.getDrawable(appContext, R.drawable.bubble_default_icon);
        Drawable arrowDefault = ContextCompat.getDrawable(appContext, R.drawable.arrow2);
        Drawable closeIconDefault = ContextCompat.getDrawable(appContext, R.drawable.close_circle_image);

        Drawable closeIcon = ContextCompat.getDrawable(context.getApplicationContext(), R.drawable.ic_close_circle_image);
        Drawable bubbleIcon = ContextCompat.getDrawable(context.getApplicationContext(), R.drawable.widget_logo);

        Intent clickIntent = new Intent(context.getApplicationContext(), MainActivity.class);

        // Assign configuration
        config = new BubbleConfig();
        config.notificationViews = notification;
        config.iconResId = R.drawable.widget_logo; // Used for notification small icon
        config.launchIntent = clickIntent; // Used for notification intent

        config.floatingView = floatingView;
        config.closeView = closeFloatingView;
        config.dimView = dimFloatingView;

        // Sizes are in dp and are turned into pixels by dpToPx; at 480 dpi the 80 dp bubble is 240
        // px and the 20×50 dp half-circle is 60×150 px.
        config.bubbleWidth = 80;
        config.bubbleHeight = 80;
        config.halfCircleWidth = 20;
        config.halfCircleHeight = 50;
        config.closeIconHeight = 60;
        config.closeIconWidth = 60;

        config.closeIcon = closeIcon;
        config.bubbleIcon = bubbleIcon;
        config.arrowIcon = arrowDefault;
        // Because this is set to true here, onCreate takes the half-circle branch below, and the
        // drag listener is attached only after an arrow tap in onClick.
        config.halfCircleEnabled = true;

        // Assign root views and managers
        bubbleView = config.floatingView;
        closeWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE); // For close button
        closeView = config.closeView;

        ImageView closeImg = closeView.findViewById(R.id.img_close);
        closeImg.setImageDrawable(config.closeIcon);
        // The close icon is sized in dp, unlike the close window height below.
        closeImg.getLayoutParams().width = dpToPx(config.closeIconWidth);
        closeImg.getLayoutParams().height = dpToPx(config.closeIconHeight);
        closeImg.requestLayout();

        dimWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        dimView = config.dimView;
        try {
            int layoutParamTypeDim = Build.VERSION.SDK_INT < Build.VERSION_CODES.O ?
                    WindowManager.LayoutParams.TYPE_PHONE :
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            // The close area height of 255 is a raw pixel value that does not go through dpToPx;
            // TYPE_PHONE before API 26 and TYPE_APPLICATION_OVERLAY from then on are the overlay
            // window types each version accepts.
            closeParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    255, // Height of the close area
                    layoutParamTypeDim,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, // Important for overlays to not grab focus
                    PixelFormat.TRANSLUCENT); // Allows transparency
            closeParams.gravity = Gravity.BOTTOM; // Position it at the bottom
        }catch (Exception e){
            e.printStackTrace();
        }


        int LAYOUT_FLAG;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_PHONE;
        } else {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }
        bubbleParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                LAYOUT_FLAG,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, // Not focusable to allow interaction with underlying app
                PixelFormat.TRANSLUCENT);
        // Starts at offset (0, 0) against START gravity, so the bubble opens at the leading screen
        // edge.
        bubbleParams.x = 0;
        bubbleParams.y = 0;
        bubbleParams.gravity = Gravity.START; // Initial position

        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE); // For main bubble
        circleImage = bubbleView.findViewById(R.id.circle_image);
        halfCircleLayout = bubbleView.findViewById(R.id.half_circle);

        // The arrow image inside the half-circle gets the same 20×50 dp size below, so it fills
        // the half-circle.
        if (config.halfCircleEnabled) {
            halfCircleLayout.getLayoutParams().width = dpToPx(config.halfCircleWidth);
            halfCircleLayout.getLayoutParams().height = dpToPx(config.halfCircleHeight);
            halfCircleLayout.requestLayout();
        } else {
            halfCircleLayout.setVisibility(View.GONE);
            circleImage.setVisibility(View.VISIBLE);
            attachTouchListener(); // Attach touch listener directly to circle_image if half-circle is off
        }


        circleImage.setImageDrawable(config.bubbleIcon);
        circleImage.getLayoutParams().width = dpToPx(config.bubbleWidth);
        circleImage.getLayoutParams().height = dpToPx(config.bubbleHeight);
        circleImage.requestLayout();

        bubbleView.findViewById(R.id.img_arrow).getLayoutParams().width = dpToPx(config.halfCircleWidth);
        bubbleView.findViewById(R.id.img_arrow).getLayoutParams().height = dpToPx(config.halfCircleHeight);
        bubbleView.findViewById(R.id.img_arrow).requestLayout();
        if(config.arrowIcon != null) ((ImageView)bubbleView.findViewById(R.id.img_arrow)).setImageDrawable(config.arrowIcon); // Set arrow if provided


        // Click listeners
        bubbleView.findViewById(R.id.img_arrow).setOnClickListener(this); // For expanding half-circle back
        // onClick acts only on img_arrow, so a tap on circle_image reaches the listener but
        // changes nothing.
        bubbleView.findViewById(R.id.circle_image).setOnClickListener(this);

        // Params for dim background
        try {
            int layoutParamTypeDim = Build.VERSION.SDK_INT < Build.VERSION_CODES.O ?
                    WindowManager.LayoutParams.TYPE_PHONE :
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            // FLAG_NOT_TOUCHABLE lets touches pass through the full-screen dim layer to whatever
            // lies beneath.
            dimParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT,
                    layoutParamTypeDim,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, // Don't let it grab focus or touches
                    PixelFormat.TRANSLUCENT);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Each addView is wrapped on its own, so if the dim window fails (for example, when
            // params were not created) the bubble is still added.
            dimWindowManager.addView(dimView, dimParams);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            windowManager.addView(bubbleView, bubbleParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The isAttachedToWindow checks matter because removeView throws for a view that is not in
        // the window manager, which happens after the "stop" action has already removed the
        // bubble.
        if (bubbleView != null && bubbleView.isAttachedToWindow()) windowManager.removeView(bubbleView);
        if (closeView != null && closeView.isAttachedToWindow()) closeWindowManager.removeView(closeView);
        if (dimView != null && dimView.isAttachedToWindow()) dimWindowManager.removeView(dimView);
        // 5000 is the id passed to startForeground in onStartCommand.
        if(notificationManager != null) notificationManager.cancel(5000);
        stopForeground(true);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, such as on a sticky restart, leaves the service running without calling
        // startForeground again.
        if (intent != null) {
            try {
                // The stop path removes only the bubble view; the dim view stays until onDestroy
                // removes it.
                if (TextUtils.equals(intent.getAction(), "stop")) {
                    try {
                        if (bubbleView != null && bubbleView.isAttachedToWindow()) windowManager.removeView(bubbleView);
                        if (notificationManager != null) notificationManager.cancel(5000);
                        stopForeground(true); // true removes the notification
                        stopSelf(startId);
                    } catch (Exception e) { e.printStackTrace(); }
                } else {
                    // Any action other than "stop", including none, makes the service foreground
                    // under id 5000 with a freshly built notification.
                    try { startForeground(5000, buildNotification()); } catch (Exception e) { e.printStackTrace(); }
                }
            } catch (Exception e) { e.printStackTrace(); }
        }
        // START_STICKY asks the system to recreate the service after it is killed, which is when
        // the null-intent case above applies.
        return START_STICKY;
    }

    public final int dpToPx(int dp) {
        // densityDpi / 160 is the pixels per dp; at 480 dpi, 80 dp gives round(80 × 3.0) = 240 px,
        // and at 420 dpi, 50 dp gives round(131.25) = 131 px.
        return Math.round(dp * (getResources().getDisplayMetrics().densityDpi / 160f));
    }

    // Attaches the drag/touch handling to the circle image
    public final void attachTouchListener() {
         try {
            // A new FloatingTouchListener replaces any earlier one each time, so repeated arrow
            // taps do not stack listeners.
            bubbleView.findViewById(R.id.circle_image).setOnTouchListener(new FloatingTouchListener(this, 0));
         } catch (Exception e) { e.printStackTrace(); }
    }

    @Override
    public final void onClick(View v) {
        try {
            // An arrow tap swaps the collapsed half-circle for the full, opaque bubble, then
            // restarts the hide timer for the side the bubble is on.
            if (v.getId() == R.id.img_arrow) {
                halfCircleLayout.setVisibility(View.GONE);
                circleImage.setAlpha(1f);
                circleImage.setVisibility(View.VISIBLE);

                Display display = windowManager.getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);
                int screenWidth = size.x;
                int middle = screenWidth / 2;

                // On a 1080 px wide screen the midpoint is 540, so xPosition 700 starts the timer
                // with rotation 180 and xPosition 300 with rotation 0.
                if (xPosition > middle) {
                    startHideTimer(180);
                } else {
                    startHideTimer(0);
                }
                // After expanding, reattach the general touch listener to the circle_image
                attachTouchListener();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
