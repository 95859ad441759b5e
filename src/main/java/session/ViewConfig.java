package session;

// Written from its one caller (app/state2/ViewInfo), which only stores it.
public class ViewConfig {
}
