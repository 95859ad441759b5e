package json;

/** Creates a new instance on each call. */
public interface ObjectFactory {
    Object create();
}
