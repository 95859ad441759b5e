package fragment.violation;

import androidx.fragment.app.Fragment;

public abstract class FragmentStateViolation extends FragmentViolation {
    // kind does not change the behaviour
    public FragmentStateViolation(int kind, Fragment fragment, String message) {
        super(fragment, message);
    }
}
