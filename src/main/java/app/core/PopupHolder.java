package app.core;

import app.common.DropDownListView;

/** The open popup, the view it hangs from and the popup waiting to open (TaskRunnable kind 0). */
public final class PopupHolder {
    public DropDownListView popup;
    public Object backButton;
    public JsBridge activePopup;
    public Object pendingOpen;
}
