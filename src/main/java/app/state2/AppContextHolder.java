/*
 * Shares one mutable Context through the INSTANCE singleton; it is null until assigned.
 */
package app.state2;

import android.content.Context;

public final class AppContextHolder {
    public static final AppContextHolder INSTANCE = new AppContextHolder();

    public Context context = null;

    public AppContextHolder() {
    }
}
