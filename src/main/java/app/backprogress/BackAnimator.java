/*
 * Base for back-gesture animators that reads the view's theme once, at construction, for an
 * interpolator and three durations, using fixed defaults when the theme lacks those attributes.
 * Subclasses pass gesture progress through the interpolator before scaling the view.
 */
package app.backprogress;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;

import androidx.activity.BackEventCompat;

import com.sytatix.translation.voice.language.chat.interpreter.R;

import androidx.core.view.animation.PathInterpolatorCompat;

import com.google.android.material.motion.MotionUtils;

public abstract class BackAnimator {
    public final TimeInterpolator interpolator;
    public final int durationMedium2;
    public final int durationShort3;
    public final int durationShort2;
    public final View view;
    public BackEventCompat backEventHelper;

    public BackAnimator(View view) {
        this.view = view;
        Context context = view.getContext();
        // The fallback cubic curve, with control points (0,0) and (0,1), starts fast and
        // decelerates toward the end.
        this.interpolator = MotionUtils.resolveThemeInterpolator(context, R.attr.motionEasingStandardDecelerateInterpolator, PathInterpolatorCompat.create(0.0f, 0.0f, 0.0f, 1.0f));
        // Each duration falls back to its default in milliseconds (300, 150 and 100) when the
        // attribute is missing.
        this.durationMedium2 = MotionUtils.resolveThemeDuration(context, com.quadevex.libs.ads.R.attr.motionDurationMedium2, 300);
        this.durationShort3 = MotionUtils.resolveThemeDuration(context, R.attr.motionDurationShort3, 150);
        this.durationShort2 = MotionUtils.resolveThemeDuration(context, com.quadevex.libs.ads.R.attr.motionDurationShort2, 100);
    }
}
