/*
 * Reacts to the consent form being closed: it logs any form error, then loads the form again
 * through ConsentLoadListener, which decides whether to show it once more or move on, so the user
 * keeps seeing the form until consent is settled.
 */
package app.listeners;

import app.pending.ConsentRequest;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.sytatix.translation.voice.language.chat.interpreter.SplashActivity;

public final class ConsentErrorHandler implements ConsentForm.OnConsentFormDismissedListener {
    public final SplashActivity activity;

    public ConsentErrorHandler(SplashActivity host) {
        activity = host;
    }

    @Override
    public final void onConsentFormDismissed(FormError error) {
        SplashActivity activity = this.activity;
        // The error is null when the user closed the form normally, so only a failure is logged
        // and the reload happens either way.
        if (error != null) {
            Log.e("ConsentForm", "Error: " + error.getMessage());
        }
        // Reload the consent form after it was dismissed
        UserMessagingPlatform.loadConsentForm(activity, new ConsentLoadListener(activity), new ConsentRequest());
    }
}
