/*
 * Looks up a named ad entry in the stored ads data and, when that entry is enabled, starts an
 * app-open ad load with the entry's first key. Results go straight to the caller's load callback.
 * An empty stored string, a missing or disabled entry, or any thrown exception ends the call
 * without the callback hearing anything.
 */
package com.quadevex.mainadsmodule.AppOpen;

import android.content.Context;

import com.quadevex.mainadsmodule.data.model.AdsDataItem;
import com.quadevex.mainadsmodule.data.pref.AdsSharedPreferences;
import com.quadevex.mainadsmodule.data.repository.AdsRepository;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpen {

    public void loadAd(Context context, String name, AppOpenAd.AppOpenAdLoadCallback appOpenAdLoadCallback) {

        try {
            String adsData = new AdsSharedPreferences(context).loadAdsData();
            if (adsData != null) {
                if (adsData.isEmpty()){
                    return;
                }
            }
            AdsDataItem dataByName = new AdsRepository(adsData).getDataByName(name);
            AdRequest request = new AdRequest.Builder().build();

            if (dataByName != null) {
                if (dataByName.isEnable()){
                    AppOpenAd.load(context, dataByName.getKeys().get(0), request, appOpenAdLoadCallback);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
