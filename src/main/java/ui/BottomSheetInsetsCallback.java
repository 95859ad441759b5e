package ui;

/**
 * What {@link app.ads.AdHandler}'s insets listener reads: the bottom sheet behavior it updates and
 * whether gesture insets are applied.
 */
public class BottomSheetInsetsCallback {
    public Object behavior;
    public boolean shouldHandleGestureInsets;
}
