package app.state2;

import java.util.ArrayList;

import session.WebViewBinding;

// Written from its callers (DeviceLockMonitor, ForegroundMonitor, WebViewStateNotifier): the registry of ad sessions,
// every session and the ones that are started.
public final class ViewRegistry {
    public static final ViewRegistry INSTANCE = new ViewRegistry();
    public final ArrayList<WebViewBinding> allSessions = new ArrayList<>();
    public final ArrayList<WebViewBinding> activeSessions = new ArrayList<>();
}
