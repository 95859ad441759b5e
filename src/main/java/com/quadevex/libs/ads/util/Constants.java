/*
 * Holds a shared tag string and a mutable static test-mode flag for the ads utilities.
 */
package com.quadevex.libs.ads.util;

public class Constants {
    public static final String TestTag = "IMG_16_9_APP_INSTALL#";

    public static boolean isTestModeEnabled;
}
