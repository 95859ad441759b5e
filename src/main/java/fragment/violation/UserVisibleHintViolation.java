/*
 * Violation for user-visible-hint use, with the message supplied by the caller.
 */
package fragment.violation;

import androidx.fragment.app.Fragment;

public final class UserVisibleHintViolation extends FragmentViolation {
    public UserVisibleHintViolation( Fragment data, String message) {
        super(data, message);
    }
}
