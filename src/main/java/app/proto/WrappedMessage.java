package app.proto;

/**
 * The message that Wrapper holds; nothing builds or reads it there, so it has no members.
 */
public final class WrappedMessage {
}
