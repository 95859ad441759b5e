package com.tortator.dictionary;

import android.util.Base64;

import com.mbridge.msdk.foundation.d.a.b_2;

import java.nio.charset.StandardCharsets;

/**
 * Builds the URL strings used by the dictionary lookup
 */
public class StringContainer {

    /**
     * @param url text placed between the decoded base address and the query options
     * @return A suitable String
     */
    public static String getUrl(String url) {
        // The base address is stored Base64-encoded and decoded on every call, with nothing
        // cached.
        byte[] data = Base64.decode("aHR0cHM6Ly93d3cuZ29vZ2xlLmNvbS9hc3luYy9jYWxsYmFjazo1NDkzP2ZjPUVzd0JDb3dCUVV4UGJuQlpWekY1VDBablRuTnNMVVZ4WVc0M1RYUnNkbm8zWVhaQ1YzazFNR3BmY0RVeGRraERUWFk0UzB4c1Z6WjVXSGhNVVVWMmRFMUhUMUpFYW5oaU1WOTBabGhKYUVoeVRHeFZSR05IVUhwSFVuQTFTbVJJVW1GNFlXeGplRXRuWTA1ck1VRjFUSFpFVkdwRE1YRlROVGxxUkROYWMzRTFSVUZYWTNkak9UUjRiamhsYWpCQlREQVNGMHRKYTBwYVpUWnVUazVEU0RsMU9GQnNjbWxvZDBGTkdpSkJTbmRyTFRoak0zSXlNREZvWDBkVFFsbDFVbkZKT0Rrd2IySnJYM2x4U0hCUiZmY3Y9MyZhc3luYz10ZXJtOg==", Base64.DEFAULT);
        String link = new String(data, StandardCharsets.UTF_8);
        // The given text sits between the decoded address and the fixed query options, so it must
        // fit that position.
        return link + url + ",corpus:en,hhdr:true,hwdgt:true,wfp:true,ttl:,tsl:,ptl:";
    }

    /**
     * @param url Etymology file name
     * @return A URL String
     */
    public static String getEtmology(String url) {
        return b_2.j("https://ssl.gstatic.com/onebox/dictionary/", url);
    }
}
