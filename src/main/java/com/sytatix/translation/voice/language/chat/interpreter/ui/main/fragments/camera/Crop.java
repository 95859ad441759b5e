package com.sytatix.translation.voice.language.chat.interpreter.ui.main.fragments.camera;

import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.canhub.cropper.CropImageView;

/**
 * Crop screen as an activity, with the members its click listener (app.camera.CropClickListener)
 * uses. Nothing starts it: the camera tab crops in CropFragment.
 */
public class Crop extends AppCompatActivity {
    public CropImageView cropImageView;
    public Uri selectedImage;

    public void updateCropOverlayState(boolean overlayHidden) {
    }
}
