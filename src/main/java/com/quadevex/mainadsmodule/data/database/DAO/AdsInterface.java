package com.quadevex.mainadsmodule.data.database.DAO;

import com.quadevex.mainadsmodule.data.database.DataEntity.AdsModel;

import java.util.List;

/** Data access for the stored ad settings (the AdsModel table); AdsInterface_Impl implements it. */
public interface AdsInterface {
    void insert(AdsModel ads);

    void delete(AdsModel adsModel);

    void deleteAll();

    /** Null when no row's AdName matches. */
    AdsModel findByName(String name);

    List<AdsModel> getAll();

    List<AdsModel> loadAllByIds(List<Integer> ids);
}
