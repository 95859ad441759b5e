/*
 * Builds and maintains the layered background of a MaterialButton. updateBackground creates fresh
 * drawables from the current fields and hands them to the button. The getters then dig into the
 * resulting layerBackground, so setShapeAppearance (on its in-place path) and updateShapeTints
 * change nothing until updateBackground has run at least once. updatePadding and the pre-API-22
 * path of setShapeAppearance rebuild the whole background. In both cases they keep the button's
 * padding offset by any inset change.
 */
package app.shape;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import app.graphics.DrawableTints;
import app.ripple.RippleColors;
import app.ripple.ShapeRippleDrawable;
import app.support.ShapeAppearanceTarget;
import app.support.ShapeModel;
import app.support.ShapedDrawable;
import app.support.ShapedDrawableState;
import com.google.android.material.color.MaterialColors;
import app.view.ViewSupport;

import com.quadevex.libs.ads.R;
import com.google.android.material.button.MaterialButton;

import java.util.WeakHashMap;

public final class MaterialButtonHelper {

  public int strokeOffset;

  /**
   * Despite its name, this value is written as the stroke width of both shape layers in
   * updateBackground and updateShapeTints.
   */
  public int cornerRadius;
  /**
   * The four insets are passed to the InsetDrawable that wraps the shape layers; updatePadding
   * changes only top and bottom.
   */
  public int insetTop;
  public int insetBottom;
  public int insetLeft;
  public int insetRight;

  public ColorStateList rippleColor;
  public ColorStateList strokeColor;
  public ColorStateList backgroundTint;
  public PorterDuff.Mode backgroundTintMode;

  public final MaterialButton button;
  /**
   * When true, the outline layer under the background is stroked with the theme's colorSurface;
   * when false, with transparent.
   */
  public boolean useSurfaceColor = false;

  /**
   * While set, updatePadding and setShapeAppearance do not rebuild the background.
   */
  public boolean paddingSet = false;

  public ShapeModel shapeAppearance;

  public Drawable rippleMask;
  public LayerDrawable layerBackground;

  public int elevation;

  /**
   * Because this is true, layer 0 of layerBackground is an InsetDrawable that getShape has to
   * unwrap.
   */
  public static final boolean usesRipple = true;
  public static final boolean isPreLollipop22 = Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1;

  public boolean pendingUpdate = false;
  public boolean pendingFlag;

  public boolean shouldDrawBackground = true;

  public MaterialButtonHelper(MaterialButton button, ShapeModel shapeAppearance) {
    this.button = button;
    this.shapeAppearance = shapeAppearance;
  }

  /**
   * With the ripple built in updateBackground, the RippleDrawable holds the inset content and the
   * mask, two layers, so index 1, the ripple mask, is returned. Index 2 is used only when a third
   * layer exists.
   */
  public ShapeAppearanceTarget getInnerShape() {
    if (layerBackground != null && layerBackground.getNumberOfLayers() > 1) {
      return (ShapeAppearanceTarget) (layerBackground.getNumberOfLayers() > 2
                      ? (Drawable) layerBackground.getDrawable(2)
                      : layerBackground.getDrawable(1));
    }
    return null;
  }

  /**
   * Reaches the inner two-layer stack: false returns index 1, the tinted background shape, and
   * true returns index 0, the outline layer beneath it. It returns null before the first
   * updateBackground.
   */
  public ShapedDrawable getShape(boolean compatWrapper) {
    if (layerBackground != null && layerBackground.getNumberOfLayers() > 0) {
      LayerDrawable shaped = usesRipple
                             ? (LayerDrawable) ((InsetDrawable) layerBackground.getDrawable(0)).getDrawable()
                             : layerBackground;
      return (ShapedDrawable) shaped.getDrawable(!compatWrapper ? 1 : 0);
    }
    return null;
  }

  public void setShapeAppearance(ShapeModel shapeAppearanceModel) {
    this.shapeAppearance = shapeAppearanceModel;
    // On API 22 and below, the background is rebuilt instead of updated in place. The relative
    // padding is read before the rebuild and written back after it.
    if (isPreLollipop22 && !paddingSet) {
      WeakHashMap animators = ViewSupport.animatorMap;
      final int paddingStart = button.getPaddingStart();
      final int paddingTop = button.getPaddingTop();
      final int paddingEnd = button.getPaddingEnd();
      final int paddingBottom = button.getPaddingBottom();
      updateBackground();
      button.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom);
    } else {
      if (getShape(false) != null) {
        getShape(false).setShapeAppearanceModel(shapeAppearanceModel);
      }
      if (getShape(true) != null) {
        getShape(true).setShapeAppearanceModel(shapeAppearanceModel);
      }
      if (getInnerShape() != null) {
        getInnerShape().setShapeAppearanceModel(shapeAppearanceModel);
      }
    }
  }

  /**
   * Shifts top and bottom padding by the inset change. Example: padding top 10, old insetTop 4 and
   * new 6 give a top padding of 12.
   */
  public void updatePadding(int internalInsetTop, int internalInsetBottom) {
    WeakHashMap animators = ViewSupport.animatorMap;
    final int paddingStart = button.getPaddingStart();
    final int paddingTop = button.getPaddingTop();
    final int paddingEnd = button.getPaddingEnd();
    final int paddingBottom = button.getPaddingBottom();

    final int oldInsetTop = insetTop;
    final int oldInsetBottom = insetBottom;
    insetBottom = internalInsetBottom;
    insetTop = internalInsetTop;
    if (!paddingSet) {
      updateBackground();
    }
    button.setPaddingRelative(
            paddingStart,
            paddingTop + internalInsetTop - oldInsetTop,
            paddingEnd,
            paddingBottom + internalInsetBottom - oldInsetBottom);
  }

  /**
   * Builds the background shape, the outline layer and the ripple mask from the current fields,
   * wraps them, and installs the result on the button. The getters read layerBackground, so it
   * must be assigned before getShape is used below.
   */
  public void updateBackground() {
    final ShapedDrawable backgroundDrawable = new ShapedDrawable(shapeAppearance);
    backgroundDrawable.initElevationOverlay(button.getContext());

    DrawableTints.setTintList(backgroundDrawable, backgroundTint);
    if (backgroundTintMode != null) {
      DrawableTints.setTintMode(backgroundDrawable, backgroundTintMode);
    }

    // stroke width and color of the background shape
    backgroundDrawable.shapeState.strokeWidth = cornerRadius;
    // The stroke width is written straight into the shared state, so the drawable is invalidated
    // to redraw.
    backgroundDrawable.invalidateSelf();
    ShapedDrawableState backgroundState = backgroundDrawable.shapeState;
    // The colors are compared by reference, so onStateChange runs whenever a different
    // ColorStateList object is assigned.
    if (backgroundState.strokeColor != strokeColor) {
      backgroundState.strokeColor = strokeColor;
      backgroundDrawable.onStateChange(backgroundDrawable.getState());
    }

    ShapedDrawable unpressedLayer = new ShapedDrawable(shapeAppearance);
    unpressedLayer.setTint(Color.TRANSPARENT);
    int surfaceColor =
            useSurfaceColor ? MaterialColors.getColor(button, R.attr.colorSurface) : Color.TRANSPARENT;
    unpressedLayer.shapeState.strokeWidth = cornerRadius;
    unpressedLayer.invalidateSelf();
    ColorStateList unpressedStroke = ColorStateList.valueOf(surfaceColor);
    ShapedDrawableState unpressedState = unpressedLayer.shapeState;
    if (unpressedState.strokeColor != unpressedStroke) {
      unpressedState.strokeColor = unpressedStroke;
      unpressedLayer.onStateChange(unpressedLayer.getState());
    }

    if (usesRipple) {
      ShapedDrawable rippleMaskDrawable = new ShapedDrawable(shapeAppearance);
      rippleMask = rippleMaskDrawable;
      // The mask is tinted -1, fully opaque white as an ARGB int.
      DrawableTints.setTint(rippleMaskDrawable, -1);

      ColorStateList rippleColorForMask = RippleColors.sanitize(rippleColor);

      layerBackground =
              new RippleDrawable(
                      rippleColorForMask,
                      new InsetDrawable(
                              new LayerDrawable(new Drawable[] {unpressedLayer, backgroundDrawable}),
                              insetLeft,
                              insetTop,
                              insetRight,
                              insetBottom),
                      rippleMask);
      button.setInternalBackground(layerBackground);
    } else {
      ShapeRippleDrawable compatMask = new ShapeRippleDrawable(shapeAppearance);
      rippleMask = compatMask;
      DrawableTints.setTintList(compatMask, RippleColors.sanitize(rippleColor));
      layerBackground =
              new LayerDrawable(new Drawable[] {unpressedLayer, backgroundDrawable, rippleMask});
      button.setInternalBackground(
              new InsetDrawable(layerBackground, insetLeft, insetTop, insetRight, insetBottom));
    }

    // After the rebuild, getShape(false) is the new background shape, which gets the stored
    // elevation and the button's current drawable state.
    ShapedDrawable shapeDrawable = getShape(false);
    if (shapeDrawable != null) {
      shapeDrawable.applyElevation(elevation);
      shapeDrawable.setState(button.getDrawableState());
    }
  }

  /**
   * Updates stroke width and colors on the existing layers without rebuilding. The outline layer
   * is touched only when the background shape exists.
   */
  public void updateShapeTints() {
    ShapedDrawable unpressedLayer = getShape(false);
    ShapedDrawable pressedLayer = getShape(true);

    if (unpressedLayer != null) {
      unpressedLayer.shapeState.strokeWidth = cornerRadius;
      unpressedLayer.invalidateSelf();
      ShapedDrawableState unpressedState = unpressedLayer.shapeState;
      if (unpressedState.strokeColor != strokeColor) {
        unpressedState.strokeColor = strokeColor;
        unpressedLayer.onStateChange(unpressedLayer.getState());
      }

      if (pressedLayer != null) {
        int surfaceColor = useSurfaceColor ? MaterialColors.getColor(button, R.attr.colorSurface) : 0;
        pressedLayer.shapeState.strokeWidth = cornerRadius;
        pressedLayer.invalidateSelf();
        ColorStateList pressedStroke = ColorStateList.valueOf(surfaceColor);
        ShapedDrawableState pressedState = pressedLayer.shapeState;
        if (pressedState.strokeColor != pressedStroke) {
          pressedState.strokeColor = pressedStroke;
          pressedLayer.onStateChange(pressedLayer.getState());
        }
      }
    }
  }
}
