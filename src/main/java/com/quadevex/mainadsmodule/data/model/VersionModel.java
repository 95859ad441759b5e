/*
 * The version entry of the ad config as UpdateHandler reads it; a missing entry reads as version
 * 0, not compulsory.
 */
package com.quadevex.mainadsmodule.data.model;

public class VersionModel {
    private int version;
    private boolean compulsory;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public boolean isCompulsory() {
        return compulsory;
    }

    public void setCompulsory(boolean compulsory) {
        this.compulsory = compulsory;
    }
}
