package app.common;

/** Told when a popup list is dismissed (TaskRunnable kind 0). */
public interface ActionBarPopupWindowLayout {
    void onDismiss(DropDownListView list);
}
