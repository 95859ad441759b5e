package eventstore;

/** The event store's schema version. */
public final class EventSchema {
    public static final EventSchema INSTANCE = new EventSchema(5);

    public final int version;

    private EventSchema(int version) {
        this.version = version;
    }
}
