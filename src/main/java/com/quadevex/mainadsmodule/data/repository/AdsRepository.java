/*
 * Parses a JSON array of ad configuration objects once, in the constructor, into AdsDataItem
 * records and answers lookups by name over them. Name lookups scan the list in order and use the
 * first match, except key lookups, which merge every match. The default duration, the all-ads
 * switch and the version info are instead read afresh from the raw JSON string on each call. Each
 * of these falls back to a fixed value when parsing fails.
 */
package com.quadevex.mainadsmodule.data.repository;

import com.quadevex.mainadsmodule.data.model.AdsDataItem;
import com.quadevex.mainadsmodule.data.model.VersionModel;
import com.quadevex.mainadsmodule.data.repository.interfaces.IAdsRepository;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdsRepository implements IAdsRepository {

    private List<AdsDataItem> dataItems = new ArrayList<>();
    private String jsonData = "";

    public AdsRepository(String jsonData) {
        // With null input the empty defaults stay in place, so every lookup falls back: no keys,
        // false, null, a duration of 0 and true for all ads.
        if (jsonData == null) return;
        this.dataItems = parseData(jsonData);
        this.jsonData = jsonData;
    }

    @Override
    public List<String> getAllKeys(String typeName) {
        try {
            ArrayList<String> arrayList = new ArrayList<>();
            for (AdsDataItem adsDataItem : dataItems) {
                // Items that share a name have their keys appended in list order, so keys repeated
                // across items are kept twice.
                if (adsDataItem.getName().equals(typeName) && adsDataItem.getKeys() != null) {
                    arrayList.addAll(adsDataItem.getKeys());
                }
            }
            return arrayList;
        } catch (Exception unused) {
            return new ArrayList<>();
        }
    }

    @Override
    public boolean getBooleanByName(String name) {
        for (AdsDataItem adsDataItem : dataItems) {
            // Only the first item with this name counts; later items with the same name are
            // ignored.
            if (adsDataItem.getName().equals(name)) return adsDataItem.isEnable();
        }
        return false;
    }

    @Override
    public AdsDataItem getDataByName(String name) {
        // Returns null rather than throwing when nothing matches, so callers must check the
        // result.
        for (AdsDataItem adsDataItem : dataItems)
            if (adsDataItem.getName().equals(name)) return adsDataItem;
        return null;
    }

    @Override
    public int getDefaultDuration() {
        int i = 0;
        try {
            JSONArray jsonArrayOut = new JSONArray(jsonData);
            // Only the first array element carries the default duration; an empty or unparsable
            // string, an empty array or a missing key throws and yields 0.
            i = jsonArrayOut.getJSONObject(0).getInt("duration");
            return i;
        } catch (JSONException e) {
            e.printStackTrace();
            return i;
        }
    }

    @Override
    public int getNumberByName(String name) {
        for (AdsDataItem adsDataItem : dataItems) {
            if (adsDataItem.getName().equals(name)) {
                return adsDataItem.getNumber();
            }
        }
        // 0 when there is no data at all, -1 when no item has this name
        return dataItems.isEmpty() ? 0 : -1;
    }

    @Override
    public VersionModel getVersionModel() {
        int i = 0;
        // Scans the objects in order, re-parsing jsonData on every pass, and returns the first one
        // that has both version and compulsory; for
        // [{"duration":5},{"version":3,"compulsory":true}] it skips index 0 and returns version 3
        // with compulsory true.
        while (true) {
            try {
                JSONArray jsonArrayOut = new JSONArray(jsonData);
                if (i < jsonArrayOut.length()) {
                    JSONObject jsonObjectOut = jsonArrayOut.getJSONObject(i);
                    if (jsonObjectOut.has("version") && jsonObjectOut.has("compulsory")) {
                        VersionModel versionModel = new VersionModel();
                        versionModel.setCompulsory(jsonObjectOut.optBoolean("compulsory"));
                        versionModel.setVersion(jsonObjectOut.optInt("version"));
                        return versionModel;
                    }
                    i++;
                } else return null;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    @Override
    public boolean isAllAdsEnabled() {
        try {
            JSONArray jsonArrayOut = new JSONArray(jsonData);
            // Reads the flag from the first element only; if parsing fails or the key is absent
            // the result is true, so ads stay enabled.
            return jsonArrayOut.getJSONObject(0).getBoolean("is_all_enable");
        } catch (JSONException e) {
            e.printStackTrace();
            return true;
        }
    }

    @Override
    public List<AdsDataItem> parseData(String adsString) {
        ArrayList<AdsDataItem> arrayList = new ArrayList<>();
        try {
            JSONArray jsonArrayOut = new JSONArray(adsString);
            for (int i = 0; i < jsonArrayOut.length(); i++) {
                JSONObject jsonObjectOut = jsonArrayOut.getJSONObject(i);
                AdsDataItem adsDataItem = new AdsDataItem();
                adsDataItem.setName(jsonObjectOut.optString("name"));
                adsDataItem.setEnable(jsonObjectOut.optBoolean("is_enable"));
                // A missing or zero number, request or load_number is stored as -1, so -1 marks an
                // unset value; an item whose number is 0 therefore reads back as -1 from
                // getNumberByName.
                adsDataItem.setNumber(jsonObjectOut.optInt("number") == 0 ? -1 : jsonObjectOut.optInt("number"));
                adsDataItem.setRequest(jsonObjectOut.optInt("request") == 0 ? -1 : jsonObjectOut.optInt("request"));
                adsDataItem.setLoadNumber(jsonObjectOut.optInt("load_number") == 0 ? -1 : jsonObjectOut.optInt("load_number"));
                adsDataItem.setType(jsonObjectOut.optString("type"));
                adsDataItem.setIs_renew(jsonObjectOut.optBoolean("is_renew"));
                JSONArray optJSONArray = jsonObjectOut.optJSONArray("key");
                // A missing key array gives an empty list, never null.
                ArrayList<String> keys = new ArrayList<>();
                if (optJSONArray != null) {
                    for (int k = 0; k < optJSONArray.length(); k++) {
                        keys.add(optJSONArray.getString(k));
                    }
                }
                adsDataItem.setKeys(keys);
                arrayList.add(adsDataItem);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return arrayList;
    }
}
