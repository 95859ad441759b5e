package com.quadevex.libs.ads.util;

/**
 * Ad id and argument helpers of the FAN ad views.
 */
public class Utils {
    public static String getId(String pid) {
        return Constants.isTestModeEnabled ? Constants.TestTag + pid : pid;
    }

    public static void shouldnotNull(Object object, String message) {
        if (object == null) throw new NullPointerException(message);
    }
}
