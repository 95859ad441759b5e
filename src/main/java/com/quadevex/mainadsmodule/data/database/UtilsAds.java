package com.quadevex.mainadsmodule.data.database;

/**
 * Tells which network an ad key belongs to.
 */
public class UtilsAds {
    public static boolean isAdmobId(String id) {
        return id != null && id.startsWith("ca-app-pub-");
    }

    public static boolean isFANId(String id) {
        return id != null && id.matches("\\d+_\\d+");
    }
}
