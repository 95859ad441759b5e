/*
 * Handles the two success callbacks of the consent flow on SplashActivity: once consent info is
 * updated, it loads the form if one is available, and when the form has loaded it stores it on the
 * activity and either shows it or continues app start-up, depending on the current consent status.
 */
package app.listeners;

import app.pending.ConsentRequest;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.sytatix.translation.voice.language.chat.interpreter.SplashActivity;

public final class ConsentLoadListener implements UserMessagingPlatform.OnConsentFormLoadSuccessListener, ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final SplashActivity activity;

    public ConsentLoadListener(SplashActivity host) {
        activity = host;
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm form) {
        SplashActivity activity = this.activity;
        // Stored before the status check so later code can reach the form through the activity.
        activity.consentForm = form;
        // Status values are the library's ConsentStatus constants: 0 UNKNOWN and 2 REQUIRED show
        // the form, and 3 OBTAINED continues; any other status does nothing here.
        switch (activity.consentInformation.getConsentStatus()) {
            case 0:
            case 2:
                activity.consentForm.show(activity, new ConsentErrorHandler(activity));
                return;
            case 3:
                activity.proceedAfterConsent();
        }
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        SplashActivity activity = this.activity;
        // No form is loaded when none is available, so no further callback follows.
        if (activity.consentInformation.isConsentFormAvailable()) {
            UserMessagingPlatform.loadConsentForm(activity, new ConsentLoadListener(activity), new ConsentRequest());
        }
    }
}
