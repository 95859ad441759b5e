package app.pending;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * The consent request object TranslatorFragment hands to MainActivity.consentRequest, and the
 * consent form's load-failure listener: a form that cannot load leaves the app as it is.
 */
public final class ConsentRequest implements UserMessagingPlatform.OnConsentFormLoadFailureListener {
    @Override
    public final void onConsentFormLoadFailure(FormError formError) {
    }
}
