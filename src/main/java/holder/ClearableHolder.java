package holder;

/** Two references cleared together by TaskDispatcher kind 8. */
public final class ClearableHolder {
    public Object primary;
    public Object secondary;
}
