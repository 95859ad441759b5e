/*
 * Fragment state violation whose kind, fragment and message all come from the caller.
 */
package fragment.violation;

import androidx.fragment.app.Fragment;

public final class TargetRequestCodeViolation extends FragmentStateViolation {
    public TargetRequestCodeViolation(int kind, Fragment fragment, String message) {
        super(kind, fragment, message);
    }
}
