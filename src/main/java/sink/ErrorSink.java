package sink;

import java.io.OutputStream;

/**
 * Discards everything written to it.
 */
public final class ErrorSink extends OutputStream {
    @Override
    public void write(int b) {
    }
}
