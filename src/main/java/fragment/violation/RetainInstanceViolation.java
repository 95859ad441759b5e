/*
 * Reports retain-instance access on a fragment: kind 1 describes setting it, and any other kind
 * describes getting it.
 */
package fragment.violation;

import androidx.fragment.app.Fragment;

public final class RetainInstanceViolation extends FragmentStateViolation {
    public RetainInstanceViolation(Fragment data, int kind) {
        super(0, data, kind != 1 ? "Attempting to get retain instance for fragment "
                + data : "Attempting to set retain instance for fragment " + data);
    }
}
