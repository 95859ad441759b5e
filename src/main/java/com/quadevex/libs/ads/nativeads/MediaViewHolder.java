/*
 * Frame that sizes itself to a fixed width-to-height ratio, read from the aspectRatio attribute or
 * defaulting to 1.91.
 */
package com.quadevex.libs.ads.nativeads;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadevex.libs.ads.R;

public class MediaViewHolder extends FrameLayout {

    /**
     * Width divided by height; a larger value gives a flatter box.
     */
    private float operand = 1.91f;

    public MediaViewHolder(@NonNull Context context) {
        super(context);
        init(null);
    }

    public MediaViewHolder(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MediaViewHolder(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {
        if (attrs != null) {
            final TypedArray a = getContext().obtainStyledAttributes(
                    attrs, R.styleable.MediaViewHolder, 0, 0);

            operand = a.getFloat(R.styleable.MediaViewHolder_aspectRatio, 1.91f);
            a.recycle();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Height follows only from the given width; for example, 1080 wide at 1.91 gives 1080 /
        // 1.91 = 565.4, truncated to 565.
        int height = (int) (width / operand);

        // Both specs become EXACTLY, so the parent's height constraint is discarded and children
        // are measured against the computed box.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
