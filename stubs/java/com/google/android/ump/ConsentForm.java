// Stand-in for Google UMP consent SDK (com.google.android.ump:user-messaging-platform, not served on Maven Central): no consent server; the user is answered as outside any region that needs consent.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
