// Stand-in for Google UMP consent SDK (com.google.android.ump:user-messaging-platform, not served on Maven Central): no consent server; the user is answered as outside any region that needs consent.
package com.google.android.ump;

public class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
