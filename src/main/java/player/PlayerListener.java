package player;

/**
 * Marks the screen that the shared speech player (ResourceHolder.INSTANCE, AdHandler.loader) is
 * released for; ChatFragment is one.
 */
public interface PlayerListener {
}
