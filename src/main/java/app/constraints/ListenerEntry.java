package app.constraints;

/** A listener and the last value sent to it (TaskRunnable kind 8). */
public abstract class ListenerEntry {
    public Object key;
    public Object value;

    public abstract void dispatch(Object key, Object value);
}
