/*
 * Constant names for shared-preference entries about ads, countries, duration, colors and
 * animation.
 */
package com.quadevex.mainadsmodule.data.pref;

public enum PREF_SHARED_KEYS {

    ADS_DATA,
    COUNTRIES_DATA,
    SAVE_DURATION,
    SAVE_COLORED_DATA,
    SAVE_ANIMATABLE,
    SAVE_MEDIA_ANIMATABLE
}
