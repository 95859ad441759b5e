/*
 * Subclasses SeekBar so that tick marks are drawn and kept in step with the bar's state. The
 * constructor passes the context and the view to ThemeTintHelper.applyTint. It then builds the
 * helper and runs its init with the same default style attribute that super used. Later, state
 * changes, drawable jumps and drawing each forward to the helper's tick-mark drawable after the
 * SeekBar's own handling has run.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import com.quadevex.libs.ads.R;

public final class AppCompatSeekBar extends SeekBar {
    /**
     * Holds the tick-mark drawable and the view it belongs to; the overrides below read both
     * fields straight from it.
     */
    public final AppCompatSeekBarHelper tintHelper;

    public AppCompatSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.seekBarStyle);
        ThemeTintHelper.applyTint(getContext(), this);
        AppCompatSeekBarHelper appCompatSeekBarHelper = new AppCompatSeekBarHelper(this);
        this.tintHelper = appCompatSeekBarHelper;
        // Called only after the field is assigned, because the overrides may run and read
        // tintHelper.
        appCompatSeekBarHelper.init(attributeSet, R.attr.seekBarStyle);
    }

    @Override // android.widget.AbsSeekBar, android.view.View
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        AppCompatSeekBarHelper appCompatSeekBarHelper = this.tintHelper;
        Drawable tickMark = appCompatSeekBarHelper.tickMark;
        if (tickMark != null && tickMark.isStateful()) {
            View view = appCompatSeekBarHelper.view;
            // setState returns true only when the new state changes how the drawable looks, so the
            // view is invalidated only in that case.
            if (tickMark.setState(view.getDrawableState())) {
                view.invalidateDrawable(tickMark);
            }
        }
    }

    @Override // android.widget.AbsSeekBar, android.widget.ProgressBar
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        AppCompatSeekBarHelper appCompatSeekBarHelper = this.tintHelper;
        Drawable drawable = appCompatSeekBarHelper.tickMark;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    @Override // android.widget.ProgressBar, android.view.View
    public final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Runs after super.onDraw, so the tick marks are painted on top of the track and thumb.
        this.tintHelper.drawTickMarks(canvas);
    }
}
