package app.common;

/** A popup's list and the layout told when it is dismissed (TaskRunnable kind 0). */
public final class DropDownListView {
    public ActionBarPopupWindowLayout layout;
}
