// Stand-in for Google UMP consent SDK (com.google.android.ump:user-messaging-platform, not served on Maven Central): no consent server; the user is answered as outside any region that needs consent.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static final String PREFS = "__GOOGLE_FUNDING_CHOICE_SDK_INTERNAL__";
    private static final String KEY_STATUS = "consent_status";

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        return new ConsentInformation() {
            public int getConsentStatus() {
                return prefs.getInt(KEY_STATUS, ConsentStatus.UNKNOWN);
            }

            public boolean isConsentFormAvailable() {
                return false;
            }

            public boolean canRequestAds() {
                int status = getConsentStatus();
                return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
            }

            /** Consent is not required here: the status becomes NOT_REQUIRED and success follows. */
            public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                    OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
                prefs.edit().putInt(KEY_STATUS, ConsentStatus.NOT_REQUIRED).apply();
                new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
            }
        };
    }

    /** No form exists when consent is not required, so loading one fails as the SDK does. */
    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess,
            OnConsentFormLoadFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(() -> onFailure.onConsentFormLoadFailure(
                new FormError(3, "No available form can be built.")));
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }
}
