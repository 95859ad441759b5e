package app.proto;

/**
 * The message that ModelInfo holds in its details field; nothing builds or reads it there, so it
 * has no members.
 */
public final class ModelDetails {
}
