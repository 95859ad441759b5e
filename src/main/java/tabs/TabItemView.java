/*
 * Measures a tab view's content as the bounding box of its visible children, using their laid-out
 * positions relative to this view.
 */
package tabs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/** A tab's view; its content is the extent of its visible children. */
public class TabItemView extends LinearLayout {
    public TabItemView(Context context) {
        super(context);
    }

    /**
     * Example: visible children spanning 10–40 and 50–90 give 90 − 10 = 80, with the gap included;
     * with no visible children the result is 0, and before layout every position is 0.
     */
    public int getContentWidth() {
        int left = 0;
        int right = 0;
        boolean first = true;
        for (View child : children()) {
            left = first ? child.getLeft() : Math.min(left, child.getLeft());
            right = first ? child.getRight() : Math.max(right, child.getRight());
            first = false;
        }
        return right - left;
    }

    /**
     * Works the same way vertically, from the smallest top to the largest bottom of the visible
     * children.
     */
    public int getContentHeight() {
        int top = 0;
        int bottom = 0;
        boolean first = true;
        for (View child : children()) {
            top = first ? child.getTop() : Math.min(top, child.getTop());
            bottom = first ? child.getBottom() : Math.max(bottom, child.getBottom());
            first = false;
        }
        return bottom - top;
    }

    /**
     * Only View.VISIBLE children count, so INVISIBLE children are left out even though they still
     * take up space.
     */
    private java.util.List<View> children() {
        java.util.List<View> list = new java.util.ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                list.add(child);
            }
        }
        return list;
    }
}
