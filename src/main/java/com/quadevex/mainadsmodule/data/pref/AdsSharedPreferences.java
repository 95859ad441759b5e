/*
 * Reads and writes the ad module's config in a private preferences file: the ads JSON, the
 * countries JSON, a duration, a colour and two animation flags. Each value is keyed by its enum
 * constant's name(), so renaming a constant leaves earlier values unreadable. Writes use apply(),
 * which updates memory at once and saves to disk in the background. Missing values read as an
 * empty string, 0 or false.
 */
package com.quadevex.mainadsmodule.data.pref;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores the ad module's config under the keys of {@link PREF_SHARED_KEYS}.
 */
public class AdsSharedPreferences {
    private final SharedPreferences preferences;

    public AdsSharedPreferences(Context context) {
        // The platform shares one instance per file name, so several wrappers see the same values.
        preferences = context.getSharedPreferences("ads_module_prefs", Context.MODE_PRIVATE);
    }

    public void saveAdsData(String data) {
        preferences.edit().putString(PREF_SHARED_KEYS.ADS_DATA.name(), data).apply();
    }

    public String loadAdsData() {
        return preferences.getString(PREF_SHARED_KEYS.ADS_DATA.name(), "");
    }

    public void saveCountriesData(String data) {
        preferences.edit().putString(PREF_SHARED_KEYS.COUNTRIES_DATA.name(), data).apply();
    }

    public String loadCountriesData() {
        return preferences.getString(PREF_SHARED_KEYS.COUNTRIES_DATA.name(), "");
    }

    public void save_durations(int duration) {
        preferences.edit().putInt(PREF_SHARED_KEYS.SAVE_DURATION.name(), duration).apply();
    }

    public int load_durations() {
        return preferences.getInt(PREF_SHARED_KEYS.SAVE_DURATION.name(), 0);
    }

    public void save_color(String color) {
        preferences.edit().putString(PREF_SHARED_KEYS.SAVE_COLORED_DATA.name(), color).apply();
    }

    public String loadColorData() {
        return preferences.getString(PREF_SHARED_KEYS.SAVE_COLORED_DATA.name(), "");
    }

    public void save_animatable(boolean animatable) {
        preferences.edit().putBoolean(PREF_SHARED_KEYS.SAVE_ANIMATABLE.name(), animatable).apply();
    }

    public boolean isAnimatable() {
        return preferences.getBoolean(PREF_SHARED_KEYS.SAVE_ANIMATABLE.name(), false);
    }

    public void save_media_animatable(boolean animatable) {
        preferences.edit().putBoolean(PREF_SHARED_KEYS.SAVE_MEDIA_ANIMATABLE.name(), animatable).apply();
    }

    public boolean isMediaAnimatable() {
        return preferences.getBoolean(PREF_SHARED_KEYS.SAVE_MEDIA_ANIMATABLE.name(), false);
    }
}
