package ui.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

// Holds the paths, paints and colours used for shadow rendering
public final class ShadowDrawer {
    
    // Shadow color gradient array
    public static final int[] shadowColors = new int[3];
    // Shadow position gradient array
    public static final float[] shadowPositions = {0.0f, 0.5f, 1.0f};
    
    // Spot color gradient array
    public static final int[] spotColors = new int[4];
    // Spot position gradient array
    public static final float[] spotPositions = {0.0f, 0.0f, 0.5f, 1.0f};
    
    // Path object for custom shapes
    public final Path path = new Path();
    // Clear paint for transparent drawing
    public final Paint clearPaint = new Paint();
    // Fill paint for base color
    public final Paint fillPaint = new Paint();
    
    // Base shadow color
    public int startAlpha;
    // Middle shadow color
    public int midAlpha;
    // End shadow color
    public int endAlpha;
    
    // Paint for base shadow
    public final Paint basePaint;
    // Paint for border shadow
    public final Paint shadowPaint;
    
    /**
     * setBaseColor runs before basePaint is assigned, so it may touch only fillPaint and the alpha
     * fields. Reading basePaint or shadowPaint there would give null.
     */
    public ShadowDrawer() {
        // Initialize base color
        setBaseColor(Color.BLACK);
        
        // Set up clear paint
        clearPaint.setColor(Color.TRANSPARENT);
        
        // Set up main shadow paint
        basePaint = new Paint(Paint.DITHER_FLAG);
        // The style must be set before shadowPaint copies basePaint. The copy then also fills with
        // dithering, and later changes to basePaint are not carried over.
        basePaint.setStyle(Paint.Style.FILL);
        
        // Set up border shadow paint
        shadowPaint = new Paint(basePaint);
    }
    
    // Configures the shadow color and alpha gradients
    public final void setBaseColor(int color) {
        // Set start color (alpha 68/255)
        this.startAlpha = ColorUtils.setAlphaComponent(color, 68);
        // Set middle color (alpha 20/255)
        this.midAlpha = ColorUtils.setAlphaComponent(color, 20);
        // Set end color (alpha 0/255)
        this.endAlpha = ColorUtils.setAlphaComponent(color, 0);
        
        // Update fill paint
        this.fillPaint.setColor(this.startAlpha);
    }
}
