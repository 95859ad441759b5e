package tagview;

import android.content.Context;
import android.view.View;

/** A tag of a TagContainerLayout; TaskDispatcher kind 17 fires its delayed long click. */
public class TagItemView extends View {
    public boolean released;
    public boolean moved;
    public boolean longClickFired;
    public String text;
    public OnTagClickListener clickListener;

    public TagItemView(Context context) {
        super(context);
    }

    public interface OnTagClickListener {
        void onTagLongClick();
    }
}
