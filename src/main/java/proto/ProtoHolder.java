package proto;

/** An empty pipeline result message; its serialized form is empty. */
public final class ProtoHolder {
    private static final ProtoHolder DEFAULT_INSTANCE = new ProtoHolder();

    public static ProtoHolder getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** The message as bytes. */
    public byte[] zbl() {
        return new byte[0];
    }
}
