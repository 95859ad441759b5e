/*
 * Queries on the ad config JSON, as AdsRepository implements them: keys of a type, placements by
 * name, named flags and numbers, default duration, version entry and the global ads switch.
 */
package com.quadevex.mainadsmodule.data.repository.interfaces;

import com.quadevex.mainadsmodule.data.model.AdsDataItem;
import com.quadevex.mainadsmodule.data.model.VersionModel;

import java.util.List;

public interface IAdsRepository {
    List<String> getAllKeys(String typeName);

    boolean getBooleanByName(String name);

    AdsDataItem getDataByName(String name);

    int getDefaultDuration();

    int getNumberByName(String name);

    VersionModel getVersionModel();

    boolean isAllAdsEnabled();

    List<AdsDataItem> parseData(String adsString);
}
