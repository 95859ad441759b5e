package actionmode;

// Written from its caller app.speech.TrackInfo (only the members it uses).
public abstract class ActionModeWrapper extends androidx.appcompat.view.ActionMode {
}
