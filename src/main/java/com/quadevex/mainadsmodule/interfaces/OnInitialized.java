package com.quadevex.mainadsmodule.interfaces;

import com.quadevex.mainadsmodule.app_update.UpdateListener;

/**
 * Result of the ad module start: the stored config's update info, or a failure.
 */
public interface OnInitialized {
    void onInitialized(UpdateListener updateListener);

    void onFailed();
}
