// Stand-in for the tag container widget (com.github.whilu:AndroidTagView, JitPack only): tags laid out in wrapping rows, clickable.
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class TagContainerLayout extends ViewGroup {
    private final int gap;
    private int tagBackgroundColor = Color.parseColor("#22000000");
    private int tagTextColor = Color.BLACK;
    private int borderColor = Color.TRANSPARENT;
    private TagView.OnTagClickListener listener;

    public TagContainerLayout(Context context) {
        this(context, null);
    }

    public TagContainerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attrs go only to the superclass, so the library's XML attributes for tag colours and
        // spacing have no effect here. The spacing is always 5 dp.
        gap = Math.round(5 * context.getResources().getDisplayMetrics().density);
    }

    /** The drag state of the tags; tags are never dragged here, so always idle (0). */
    public int getTagViewState() {
        return 0;
    }

    public void setTagBackgroundColor(int color) {
        tagBackgroundColor = color;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackground(background());
        }
    }

    public void setTagTextColor(int color) {
        tagTextColor = color;
        for (int i = 0; i < getChildCount(); i++) {
            ((TagView) getChildAt(i)).setTextColor(color);
        }
    }

    public void setOnTagClickListener(TagView.OnTagClickListener listener) {
        this.listener = listener;
    }

    public void setBorderColor(int color) {
        borderColor = color;
        setTagBackgroundColor(tagBackgroundColor);
    }

    public void setTags(String... tags) {
        setTags(java.util.Arrays.asList(tags));
    }

    public void setTags(List<String> tags) {
        removeAllTags();
        for (String text : tags) {
            addTag(text);
        }
    }

    public void removeAllTags() {
        removeAllViews();
    }

    public void addTag(String text) {
        int position = getChildCount();
        TagView tag = new TagView(getContext(), text);
        tag.setTextColor(tagTextColor);
        tag.setBackground(background());
        tag.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTagClick(position, text);
            }
        });
        tag.setOnLongClickListener(v -> {
            if (listener != null) {
                listener.onTagLongClick(position, text);
            }
            return true;
        });
        addView(tag);
    }

    private GradientDrawable background() {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(tagBackgroundColor);
        shape.setCornerRadius(gap * 3);
        shape.setStroke(Math.max(1, gap / 5), borderColor);
        return shape;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            maxWidth = Integer.MAX_VALUE;
        }
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            if (x > 0 && x + w > maxWidth) {
                height += rowHeight + gap;
                x = 0;
                rowHeight = 0;
            }
            x += w + gap;
            widest = Math.max(widest, x - gap);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        height += rowHeight;
        setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + gap;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + gap;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
