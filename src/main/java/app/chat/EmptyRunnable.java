/*
 * Does nothing when run; usable wherever a Runnable is required but no work is wanted.
 */
package app.chat;

public final class EmptyRunnable implements Runnable {
    public EmptyRunnable() {
    }

    @Override
    public final void run() {
        return;
    }
}
