package provider;

/** Supplies a value on request. */
public interface ValueProvider {
    Object get();
}
