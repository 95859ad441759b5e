package com.quadevex.mainadsmodule.fan.listener;

import android.view.View;

/**
 * Result of a FAN native load: the rendered ad view, or an error.
 */
public interface AdsListener {
    void onError(String placementId, String error);

    void onLoad(String placementId, View adView);
}
