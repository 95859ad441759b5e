/*
 * Shows a Google Mobile Ads native ad inside a FrameLayout by inflating admob_native_ad_layout for
 * each ad that arrives. loadAd can show a placeholder first, then builds an AdLoader and sends a
 * request. When an ad loads, the callback notifies the GetNativeAdListener, sets isLoaded and
 * hands the ad to displayDownloadNativeAd. That method fills the headline, body, icon, call to
 * action and media, tints the button, destroys the previously shown ad and swaps in the new view.
 * The five color fields are read only at bind time, so setters affect the next ad displayed, not
 * the one already on screen.
 */
package com.quadevex.mainadsmodule.admob.nativeAd;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadevex.mainadsmodule.R;
import com.quadevex.mainadsmodule.data.pref.AdsSharedPreferences;
import com.quadevex.mainadsmodule.utills.AnimationUtils;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.core.content.ContextCompat;

public class AdmobNative extends FrameLayout {
    /**
     * Set through setListener and read only when an ad arrives, so it must be set before the load
     * completes to be notified; null means no callback.
     */
    private GetNativeAdListener nativeAdListener;

    /**
     * These field defaults last only when the view is created without attributes; init overwrites
     * all five whenever an AttributeSet is present, even for attributes the XML leaves out.
     */
    private int titleTextColor = Color.BLACK;
    private int bodyTextColor = Color.DKGRAY;
    private int placeholderTextColor = Color.DKGRAY;
    private int buttonBackgroundColor = Color.BLUE;
    private int buttonTextColor = Color.DKGRAY;

    public AdmobNative(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public AdmobNative(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AdmobNative(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * A missing attribute gets the fallback passed to getColor. That fallback differs from the
     * field default for button text (white instead of dark gray) and for the button background
     * (R.color.ButtonText instead of blue).
     */
    private void init(Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.NativeAd, 0, 0);
            try {
                titleTextColor = a.getColor(R.styleable.NativeAd_titleTextColor, ContextCompat.getColor(context, android.R.color.black));
                bodyTextColor = a.getColor(R.styleable.NativeAd_bodyTextColor, ContextCompat.getColor(context, android.R.color.darker_gray));
                placeholderTextColor = a.getColor(R.styleable.NativeAd_placeholderTextColor, ContextCompat.getColor(context, android.R.color.darker_gray));
                buttonBackgroundColor = a.getColor(R.styleable.NativeAd_buttonBackgroundColor, ContextCompat.getColor(context, R.color.ButtonText));
                buttonTextColor = a.getColor(R.styleable.NativeAd_buttonTextColor, ContextCompat.getColor(context, android.R.color.white));
            } finally {
                // Recycling in finally releases the TypedArray even if a color lookup throws.
                a.recycle();
            }
        }
    }

    /**
     * Multiplies dp by the display density and rounds the result; 250 dp at density 2.625 gives
     * 656.25, which rounds to 656 px.
     */
    public int convertDpToPx(Context context, float dp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.round(metrics.density * dp);
    }


    public static interface GetNativeAdListener {
        void onLoaded(NativeAd loadedAd);
    }

    /**
     * Public; set to true once any ad has arrived, and nothing in this class sets it back to
     * false.
     */
    public boolean isLoaded = false;

    /**
     * The ad bound to the view now shown, kept so it can be destroyed when a different ad replaces
     * it.
     */
    private NativeAd currentNativeAd;

    /**
     * Inflates a new NativeAdView on every call, so a second ad never reuses the earlier layout.
     */
    public void displayDownloadNativeAd(NativeAd nativeAd) {
        LayoutInflater inflate = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        NativeAdView adView = (NativeAdView) inflate.inflate(R.layout.admob_native_ad_layout,
                null, false);
        TextView titleTv = adView.findViewById(R.id.adtitle);
        titleTv.setTextColor(titleTextColor);
        titleTv.setText(nativeAd.getHeadline());
        adView.setHeadlineView(titleTv);

        TextView bodyTv = adView.findViewById(R.id.bodyText);
        bodyTv.setText(nativeAd.getBody());
        bodyTv.setTextColor(bodyTextColor);
        adView.setBodyView(bodyTv);

        ImageView imageView = adView.findViewById(R.id.nativeIconView);
        // With no icon asset, the image view keeps whatever the layout gives it and is not
        // registered as the icon view.
        if (nativeAd.getIcon() != null) {
            Uri iconUri = nativeAd.getIcon().getUri();
            try {
                // setIconView runs only after Glide accepts the request, so an exception here
                // leaves the icon unregistered while the rest of the ad still binds.
                Glide.with(this).load(iconUri).into(imageView);
                adView.setIconView(imageView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String callToAction = nativeAd.getCallToAction();
        TextView nativeAdCall = adView.findViewById(R.id.button);
        nativeAdCall.setText(callToAction);
        nativeAdCall.setTextColor(buttonTextColor);
        adView.setCallToActionView(nativeAdCall);

        // The animation and the tint share one try block. A stored color that Color.parseColor
        // rejects leaves the button's existing tint, and the exception is only printed.
        try {
            AdsSharedPreferences prePreferences = new AdsSharedPreferences(getContext());

            if (prePreferences.isAnimatable()) {
                AnimationUtils.applyTextScaleAnimation(nativeAdCall, 500);
            }
            ColorStateList colors;
            // An empty stored value falls back to buttonBackgroundColor; otherwise the stored
            // digits get a '#' prefix, so "FF5722" is parsed as "#FF5722".
            if (prePreferences.loadColorData().isEmpty()) {
                Log.d("btn_color", "empty");
                colors = ColorStateList.valueOf(buttonBackgroundColor);
            } else {
                Log.d("btn_color", prePreferences.loadColorData());
                int color = Color.parseColor("#" + prePreferences.loadColorData());
                colors = ColorStateList.valueOf(color);
            }
            nativeAdCall.setBackgroundTintList(colors);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MediaView mediaView = adView.findViewById(R.id.nativeAdMediaView);
        adView.setMediaView(mediaView);
        // Every asset view is registered on the NativeAdView before setNativeAd attaches the ad.
        adView.setNativeAd(nativeAd);

        // Passing the same ad again does not destroy it; only a different previous ad is
        // destroyed.
        if (currentNativeAd != null && currentNativeAd != nativeAd) {
            currentNativeAd.destroy();
        }
        currentNativeAd = nativeAd;
        // Clears the placeholder and any earlier ad view. The new view is added later through
        // post, so the container stays empty until that Runnable runs on the view's message queue.
        removeAllViews();
        final NativeAdView finalAdView = adView;
        post(new Runnable() {
            @Override
            public void run() {
                addView(finalAdView);
            }
        });
    }

    /**
     * Only GONE is turned into VISIBLE; an INVISIBLE view stays invisible. A failed load is
     * reported only through listener, and any placeholder stays in place.
     */
    public void loadAd(String unitId, AdListener listener,boolean addPlaceholderText) {
        if (getVisibility() == View.GONE) {
            setVisibility(View.VISIBLE);
        }

        if (addPlaceholderText) {
            // Sets a 250 dp minimum height that nothing here resets after the ad appears. The
            // placeholder is recolored only when the inflated root is itself a TextView.
            setMinimumHeight(convertDpToPx(getContext(), 250));
            View placeholder = View.inflate(getContext(), R.layout.placeholder_text, null);
            if (placeholder instanceof TextView) {
                ((TextView) placeholder).setTextColor(placeholderTextColor);
            }
            addView(placeholder);
        }

        AdLoader adLoader = new AdLoader.Builder(getContext(), unitId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                        NativeAd loadedAd = nativeAd;
                        // Without a context the ad is destroyed, and neither the listener nor the
                        // display step runs.
                        if (getContext() == null) {
                            loadedAd.destroy();
                            return;
                        }
                        // Show the ad.
                        if (nativeAdListener != null) {
                            // The listener receives the ad before isLoaded is set and before the
                            // ad is put on screen.
                            nativeAdListener.onLoaded(loadedAd);
                        }
                        isLoaded = true;
                        displayDownloadNativeAd(loadedAd);
                    }
                }).withAdListener(listener)
                .withNativeAdOptions(new NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build())
                .build();
        // Each loadAd call builds a new loader and a default AdRequest, with the AdChoices marker
        // placed in the top-right corner.
        adLoader.loadAd(new AdRequest.Builder().build());

    }

    public void setListener(GetNativeAdListener listener) {
        this.nativeAdListener = listener;
    }

    public int getTitleTextColor() {
        return titleTextColor;
    }

    public void setTitleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
    }

    public int getBodyTextColor() {
        return bodyTextColor;
    }

    public void setBodyTextColor(int bodyTextColor) {
        this.bodyTextColor = bodyTextColor;
    }

    public int getPlaceholderTextColor() {
        return placeholderTextColor;
    }

    public void setPlaceholderTextColor(int placeholderTextColor) {
        this.placeholderTextColor = placeholderTextColor;
    }

    public int getButtonBackgroundColor() {
        return buttonBackgroundColor;
    }

    public void setButtonBackgroundColor(int buttonBackgroundColor) {
        this.buttonBackgroundColor = buttonBackgroundColor;
    }

    public int getButtonTextColor() {
        return buttonTextColor;
    }

    public void setButtonTextColor(int buttonTextColor) {
        this.buttonTextColor = buttonTextColor;
    }
}
