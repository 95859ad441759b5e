package sink;

import java.io.BufferedOutputStream;

/**
 * A buffered writer over an ErrorSink, used in place of a journal file that can no longer be written.
 */
public final class ErrorSinkWrapper extends BufferedOutputStream {
    public ErrorSinkWrapper(ErrorSink sink) {
        super(sink);
    }
}
