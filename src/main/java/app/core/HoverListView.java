package app.core;

import android.content.Context;
import android.widget.ListView;

/** A list whose hover state is resolved later by TaskDispatcher kind 2. */
public class HoverListView extends ListView {
    public Runnable pendingHoverResolver;

    public HoverListView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
