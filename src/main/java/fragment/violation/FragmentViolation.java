package fragment.violation;

import androidx.fragment.app.Fragment;

import app.proto.Checks;

public abstract  class FragmentViolation extends RuntimeException{
    public final Fragment fragment;
    public FragmentViolation(Fragment fragment,String message){
        super(message);
        Checks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }
}
