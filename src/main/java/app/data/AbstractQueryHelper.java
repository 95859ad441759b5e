/*
 * Base for query helpers: no-op step callbacks, a placeholder writer, and an abstract queryRows
 * that subclasses supply.
 */
package app.data;

import callbacks.StepCallback;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public abstract class AbstractQueryHelper implements StepCallback {
    /**
     * Writes i question marks separated by commas, so i = 3 appends "?,?,?" and an i of zero or
     * below appends nothing.
     */
    public static final void appendPlaceholders(StringBuilder sb, int i) {
        for (int i2 = 0; i2 < i; i2++) {
            sb.append("?");
            if (i2 < i - 1) {
                sb.append(",");
            }
        }
    }

    public abstract List queryRows(List list, String str) throws SSLPeerUnverifiedException;

    @Override
    public void onFinish() {
    }

    @Override
    public void onBegin() {
    }
}
