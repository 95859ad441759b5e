/*
 * Holds two shared AppUtils instances, built with the arguments 5 and 6.
 */
package ui.constants;

import ads.rewarded.AppUtils;

public abstract class SizeConstants {
    public static final AppUtils SMALL_SIZE = new AppUtils(5);
    public static final AppUtils LARGE_SIZE = new AppUtils(6);
}
