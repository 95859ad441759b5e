/*
 * Text view that sets its line height from Material text attributes when the theme's
 * textAppearanceLineHeightEnabled flag is true or absent. The constructor looks for a line height
 * in the view's MaterialTextView attributes and, when none is found, in the text appearance they
 * reference; only a value found in that appearance is passed to setLineHeight. setTextAppearance
 * runs the same appearance lookup whenever an appearance is applied later.
 */
package app.text;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.resources.MaterialAttributes;

import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import com.quadevex.libs.ads.R;

public final class LineHeightTextView extends AppCompatTextView {
    public LineHeightTextView(Context context, AttributeSet attributeSet) {
        // The context is wrapped for any Material theme overlay before the superclass sees it, so
        // getContext() below returns the wrapped one.
        super(MaterialThemeOverlay.wrap(context, attributeSet, android.R.attr.textViewStyle, 0), attributeSet, android.R.attr.textViewStyle);
        AttributeSet attributeSet2 = attributeSet;
        int lineHeight = 0;
        Context context2 = getContext();
        if (MaterialAttributes.resolveBoolean(context2, R.attr.textAppearanceLineHeightEnabled, true)) {
            Resources.Theme theme = context2.getTheme();
            TypedArray obtainStyledAttributes = theme.obtainStyledAttributes(attributeSet2, com.google.android.material.R.styleable.MaterialTextView, android.R.attr.textViewStyle, 0);
            lineHeight = -1;
            int i = 0;
            // Styleable indices 1 then 2 are tried in turn, stopping at the first non-negative
            // size; -1 afterwards means neither is set.
            while (i < 2 && lineHeight < 0) {
                lineHeight = MaterialResources.getDimensionPixelSize(context2, obtainStyledAttributes, new int[]{1, 2}[i], -1);
                i++;
            }
            // Each TypedArray is recycled right after reading, before the next
            // obtainStyledAttributes call.
            obtainStyledAttributes.recycle();
            // only fall back to the text appearance when the view itself sets no line height
            if (lineHeight == -1) {
                TypedArray obtainStyledAttributes2 = theme.obtainStyledAttributes(attributeSet2, com.google.android.material.R.styleable.MaterialTextView, android.R.attr.textViewStyle, 0);
                // Index 0 is read as a text appearance resource id, with -1 meaning none is
                // referenced.
                int resourceId = obtainStyledAttributes2.getResourceId(0, -1);
                obtainStyledAttributes2.recycle();
                if (resourceId != -1) {
                    TypedArray obtainStyledAttributes3 = theme.obtainStyledAttributes(resourceId, com.google.android.material.R.styleable.MaterialTextAppearance);
                    Context context3 = getContext();
                    lineHeight = -1;
                    int i2 = 0;
                    while (i2 < 2 && lineHeight < 0) {
                        lineHeight = MaterialResources.getDimensionPixelSize(context3, obtainStyledAttributes3, new int[]{1, 2}[i2], -1);
                        i2++;
                    }
                    obtainStyledAttributes3.recycle();
                    // Zero is a valid height and is applied; only the -1 default is skipped.
                    if (lineHeight >= 0) {
                        setLineHeight(lineHeight);
                    }
                }
            }
        }
    }

    @Override
    public final void setTextAppearance(Context context, int i) {
        super.setTextAppearance(context, i);
        // The flag and the appearance are resolved with the passed context, but sizes are resolved
        // with getContext().
        if (MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(i, com.google.android.material.R.styleable.MaterialTextAppearance);
            Context context2 = getContext();
            int lineHeight = -1;
            int i2 = 0;
            while (i2 < 2 && lineHeight < 0) {
                lineHeight = MaterialResources.getDimensionPixelSize(context2, obtainStyledAttributes, new int[]{1, 2}[i2], -1);
                i2++;
            }
            obtainStyledAttributes.recycle();
            if (lineHeight >= 0) {
                setLineHeight(lineHeight);
            }
        }
    }
}
