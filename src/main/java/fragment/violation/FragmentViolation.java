/*
 * Unchecked base exception for fragment violations, carrying the message and the non-null
 * offending fragment.
 */
package fragment.violation;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public abstract  class FragmentViolation extends RuntimeException{
    public final Fragment fragment;
    public FragmentViolation(Fragment fragment,String message){
        super(message);
        // Runs after super(message), which must come first; a null fragment still throws.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }
}
