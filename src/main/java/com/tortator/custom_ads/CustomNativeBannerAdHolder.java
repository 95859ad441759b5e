/*
 * Card view with no behavior of its own; its two-argument constructor lets it be inflated from a
 * layout file.
 */
package com.tortator.custom_ads;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

public class CustomNativeBannerAdHolder extends CardView {

    public CustomNativeBannerAdHolder(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
