/*
 * Holds one shared java.util.logging Logger named "sink".
 */
package sink;

import java.util.logging.Logger;

public final class LogConstants {
    public static final Logger logger = Logger.getLogger("sink");
}
