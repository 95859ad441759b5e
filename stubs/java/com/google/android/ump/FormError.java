// Stand-in for Google UMP consent SDK (com.google.android.ump:user-messaging-platform, not served on Maven Central): no consent server; the user is answered as outside any region that needs consent.
package com.google.android.ump;

public class FormError {
    private final String message;

    public FormError(int errorCode, String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
