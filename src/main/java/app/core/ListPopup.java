package app.core;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import androidx.appcompat.widget.ListPopupWindow;

/**
 * A spinner's drop-down list (ItemClickListener's other kind): the spinner whose row a click selects,
 * and the adapter that gives the clicked row's id.
 */
public class ListPopup extends ListPopupWindow {
    public AdapterView adapterView;
    public ListAdapter adapter;

    public ListPopup(Context context) {
        super(context);
    }
}
