// Stand-in for Facebook Audience Network SDK (com.facebook.android:audience-network-sdk; ad services are not rebuilt): no ad is served.
package com.facebook.ads;

public class AdError {
    public static final int NO_FILL_ERROR_CODE = 1001;
    static final AdError NO_FILL = new AdError(NO_FILL_ERROR_CODE, "No fill");

    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
