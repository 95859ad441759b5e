package com.quadevex.mainadsmodule.app_update;

/**
 * App version published in the ad config and whether updating to it is compulsory.
 */
public interface UpdateListener {
    int LiveAppVersion();

    boolean isUpdateCompulsory();
}
