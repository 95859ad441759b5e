package com.quadevex.mainadsmodule.app_update;

import com.quadevex.mainadsmodule.data.model.VersionModel;
import com.quadevex.mainadsmodule.data.repository.AdsRepository;

/**
 * Reads the version entry of the ad config; 0 and false when the config has none.
 */
public class UpdateHandler implements UpdateListener {
    private final VersionModel versionModel;

    public UpdateHandler(String adsJson) {
        versionModel = new AdsRepository(adsJson).getVersionModel();
    }

    @Override
    public int LiveAppVersion() {
        return versionModel == null ? 0 : versionModel.getVersion();
    }

    @Override
    public boolean isUpdateCompulsory() {
        return versionModel != null && versionModel.isCompulsory();
    }
}
