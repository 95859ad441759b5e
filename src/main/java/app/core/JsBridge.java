package app.core;

/** A popup shown from a view (TaskRunnable kind 0). */
public abstract class JsBridge {
    public Object popupView;

    public abstract boolean isShowing();

    public abstract void show(int x, int y, boolean useOffsets, boolean showTitle);
}
