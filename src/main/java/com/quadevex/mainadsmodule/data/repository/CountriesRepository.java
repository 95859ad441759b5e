package com.quadevex.mainadsmodule.data.repository;

import com.quadevex.mainadsmodule.data.model.DataModel;
import com.quadevex.mainadsmodule.data.repository.interfaces.ICountriesRepository;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Per-country settings from the remote config "data" value: a JSON array of objects with a
 * country code; an unknown code or unreadable text gives the defaults (no time, no colour).
 */
public final class CountriesRepository implements ICountriesRepository {
    private final String jsonData;

    public CountriesRepository(String jsonData) {
        this.jsonData = jsonData;
    }

    @Override
    public DataModel getAllData(String countryCode) {
        DataModel dataModel = new DataModel();
        try {
            JSONArray array = new JSONArray(jsonData);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                if (countryCode.equalsIgnoreCase(item.optString("country"))) {
                    dataModel.setTime(item.optInt("time", -1));
                    dataModel.setIs_media_animatable(item.optBoolean("is_media_animatable"));
                    dataModel.setAnimatable(item.optBoolean("animatable"));
                    dataModel.setColor(item.has("color") ? item.optString("color") : null);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dataModel;
    }
}
