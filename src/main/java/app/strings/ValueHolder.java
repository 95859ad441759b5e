package app.strings;

/** One value in a ToStringHelper's list. */
public final class ValueHolder {
    public Object value;
    public ValueHolder next;
}
