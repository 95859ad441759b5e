/*
 * Reports target access on a fragment: kind 1 names the target fragment, and any other kind names
 * the target request code.
 */
package fragment.violation;

import androidx.fragment.app.Fragment;

public final class TargetFragmentViolation extends FragmentStateViolation {
    public TargetFragmentViolation(Fragment data, int kind) {
        super(1, data, kind != 1 ? "Attempting to get target request code from fragment " + data : "Attempting to get target fragment from fragment "
                + data);
    }
}
