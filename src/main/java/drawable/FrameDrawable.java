package drawable;

import android.graphics.drawable.Drawable;

/** A drawable that steps its frame animation (TaskDispatcher kind 1). */
public abstract class FrameDrawable extends Drawable {
    public abstract void animate(boolean schedule);
}
