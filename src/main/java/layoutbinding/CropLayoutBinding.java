/*
 * Holds the views of a crop screen: a crop image view, a progress bar, two card buttons with their
 * icons and the surrounding layouts, each set once by the constructor.
 */
package layoutbinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.canhub.cropper.CropImageView;

/**
 * View binding of fragment_crop (CropFragment).
 */
public final class CropLayoutBinding {
    public final RelativeLayout root;
    public final RelativeLayout bottomCrop;
    public final RelativeLayout btnBack;
    public final CardView carDone;
    public final CardView cardRotate;
    /**
     * The one view of a library type, from the com.canhub.cropper package.
     */
    public final CropImageView cropImageView;
    public final ProgressBar croppingProgress;
    public final ImageView ivDone;
    public final ImageView ivRotate;
    public final RelativeLayout topCrop;

    /**
     * Each argument is stored unchecked in its same-named field, in declaration order with root
     * first.
     */
    public CropLayoutBinding(RelativeLayout root, RelativeLayout bottomCrop, RelativeLayout btnBack, CardView carDone,
            CardView cardRotate, CropImageView cropImageView, ProgressBar croppingProgress, ImageView ivDone,
            ImageView ivRotate, RelativeLayout topCrop) {
        this.root = root;
        this.bottomCrop = bottomCrop;
        this.btnBack = btnBack;
        this.carDone = carDone;
        this.cardRotate = cardRotate;
        this.cropImageView = cropImageView;
        this.croppingProgress = croppingProgress;
        this.ivDone = ivDone;
        this.ivRotate = ivRotate;
        this.topCrop = topCrop;
    }
}
