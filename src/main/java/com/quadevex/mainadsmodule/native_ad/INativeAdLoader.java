/*
 * Declares a native ad loader with loads by name or by Admob or FAN id that report to an
 * AdCallbackListener, loaded-state access, and cancel, start and pause controls.
 */
package com.quadevex.mainadsmodule.native_ad;

import android.content.Context;

public interface INativeAdLoader {
    void load(Context context, String adName, AdCallbackListener listener);

    boolean isAdLoaded();

    boolean isLoaded();

    void setAdLoaded(boolean isAdLoaded);

    void loadAdmob(Context context, String adId, AdCallbackListener listener);

    void loadFAN(Context context, String adId, AdCallbackListener listener);

    void loadNew(Context context, String adName, AdCallbackListener listener);

    void cancel();

    void start();

    void pause();
}
