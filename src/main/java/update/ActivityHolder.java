package update;

/** Link from the update sheet back to the TypedHolder that showed it (its target is MainActivity). */
public final class ActivityHolder {
    public final Object holder;
    public final int kind;

    public ActivityHolder(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }
}
