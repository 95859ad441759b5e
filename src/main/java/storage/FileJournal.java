package storage;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A journal that is trimmed and, once it holds too many operations, rebuilt; subclasses do the
 * file work. app.listeners.ViewTask runs the trim-and-rebuild step.
 */
public abstract class FileJournal {
    public boolean initialized;
    public boolean closed;
    public boolean trimFailed;
    public boolean rebuildFailed;
    public int opCount;
    public OutputStream writer;

    public abstract void trim() throws IOException;

    public abstract boolean needsRebuild();

    public abstract void rebuild() throws IOException;
}
