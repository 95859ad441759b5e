package viewref;

import android.view.View;

import java.lang.ref.WeakReference;

// Written from its one caller (app/state2/ViewInfo): a weak handle on a view.
public class ViewHandle extends WeakReference<View> {
    public ViewHandle(View view) {
        super(view);
    }
}
