/*
 * Violation raised when a fragment is added to an unsuitable container, keeping that container in
 * a public field.
 */
package fragment.violation;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentContainerViolation extends FragmentViolation {
    public ViewGroup container;

    // kind 1: the container is not a FragmentContainerView; otherwise the fragment came from a <fragment> tag
    public FragmentContainerViolation(Fragment fragment, ViewGroup viewGroup, int kind) {
        super(fragment, kind != 1
                ? "Attempting to use <fragment> tag to add fragment " + fragment + " to container " + viewGroup
                : "Attempting to add fragment " + fragment + " to container " + viewGroup
                        + " which is not a FragmentContainerView");
        // The null check can only follow super(), so with kind 1 a null container is first written
        // as null into the message and then rejected.
        if (kind == 1) {
            Intrinsics.checkNotNullParameter(viewGroup, "container");
        }
        this.container = viewGroup;
    }

    /**
     * This form leaves container null.
     */
    public FragmentContainerViolation(Fragment fragment, String message) {
        super(fragment, message);
    }
}
