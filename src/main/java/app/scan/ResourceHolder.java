/*
 * Keeps one static AdHandler, built once when the class initializes.
 */
package app.scan;

import app.ads.AdHandler;

public abstract class ResourceHolder {
 public static final AdHandler INSTANCE = new AdHandler();
}
