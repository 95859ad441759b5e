package app.listeners;

import common.ConsentRequest;

import android.util.Log;

import app.config.ConsentFormListener;
import app.config.FormError;

import com.google.android.gms.internal.consent_sdk.zza;
import com.sytatix.translation.voice.language.chat.interpreter.SplashActivity;

public final class ConsentErrorHandler implements ConsentFormListener {
    public final SplashActivity activity;

    public ConsentErrorHandler(SplashActivity host) {
        activity = host;
    }

    @Override
    public final void handleFormError(FormError error) {
        int status = SplashActivity.status;
        SplashActivity activity = this.activity;
        // A null error is just not logged. The reload below runs either way.
        if (error != null) {
            Log.e("ConsentForm", "Error: " + error.message);
        }
        // Reload the consent form after it was dismissed
        zza.zza(activity).zzc().zzb(new ConsentLoadListener(activity), new ConsentRequest());
    }
}
