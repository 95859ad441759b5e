package drag;

/** A drag helper set back to idle (state 0) by TaskDispatcher kind 10. */
public interface DragTracker {
    void setDragState(int state);
}
