package support;

import android.util.Log;

/** Error log of a failed task (TaskDispatcher kind 6). */
public final class Logger {
    public static void log(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
