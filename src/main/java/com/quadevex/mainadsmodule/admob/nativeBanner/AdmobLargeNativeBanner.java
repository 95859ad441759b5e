/*
 * Shows one AdMob native ad inside a card using large_admob_native_banner_layout. loadBannerAd
 * makes the card visible, can show a placeholder, and starts the request. On success the listener
 * from setListener hears first, then isLoaded is set and displayDownloadNativeAd builds a new
 * NativeAdView. That method binds the headline, body, icon and call-to-action, tints the button
 * from AdsSharedPreferences and makes the view the card's only child. currentNativeAd tracks the
 * shown ad so the next one can destroy it, while load failures are reported only to the caller's
 * AdListener.
 */
package com.quadevex.mainadsmodule.admob.nativeBanner;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.quadevex.mainadsmodule.R;
import com.quadevex.mainadsmodule.data.pref.AdsSharedPreferences;
import com.quadevex.mainadsmodule.utills.AnimationUtils;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;

/**
 * A CardView that displays an AdMob native ad.
 * <p>
 * Inflates the {@code R.layout.large_admob_native_banner_layout} layout
 */
public class AdmobLargeNativeBanner extends CardView {

    private GetNativeAdListener nativeAdListener;
    /**
     * Ad bound to the view currently shown, kept so that a replacement can destroy it.
     */
    private NativeAd currentNativeAd;
    /**
     * Public flag, set on the first successful load and never reset by this class.
     */
    public boolean isLoaded = false;
    public AdmobLargeNativeBanner(@NonNull Context context) {
        super(context, null);
    }

    public AdmobLargeNativeBanner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    public AdmobLargeNativeBanner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    /**
     * Scales by display density: 250dp at density 2.0 gives 500px, and the caller's int cast drops
     * any fraction.
     */
    public float convertDpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return dp * (scale);
    }


    public void displayDownloadNativeAd(NativeAd nativeAd) {

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so a repeat call builds a whole new view rather than reusing
        // the old one.
        NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.large_admob_native_banner_layout, null, false);
        TextView tvTitle = adView.findViewById(R.id.adtitle);
        tvTitle.setText(nativeAd.getHeadline());
        // Each asset view is registered with the NativeAdView so the SDK can attribute clicks on
        // it.
        adView.setHeadlineView(tvTitle);

        TextView tvBody = adView.findViewById(R.id.bodyText);
        tvBody.setText(nativeAd.getBody());
        adView.setBodyView(tvBody);

        ImageView imageView = adView.findViewById(R.id.nativeIconView);


        // Without an icon, the ImageView is left empty and is not registered as the icon view.
        if (nativeAd.getIcon() != null) {
            Uri iconUri = nativeAd.getIcon().getUri();
            try {


                Glide
                        .with(this)
                        .load(iconUri)
                        .into(imageView);
                // Registered only if the Glide call does not throw; otherwise the exception is
                // printed and the view stays unregistered.
                adView.setIconView(imageView);
            } catch (Exception exception) {
                exception.printStackTrace();
            }

        }

        String callToAction = nativeAd.getCallToAction();
        MaterialButton facebookCtAButton = adView.findViewById(R.id.button);
        facebookCtAButton.setText(callToAction);
        adView.setCallToActionView(facebookCtAButton);

        try {
            // Any exception from the preferences, the animation or the color parsing lands in the
            // catch, which applies the default ad_button tint.
            AdsSharedPreferences adsSharedPreferences = new AdsSharedPreferences(getContext());

            if (adsSharedPreferences.isAnimatable()) {

                AnimationUtils.applyTextScaleAnimation(facebookCtAButton, 500);

            }

            if (adsSharedPreferences.loadColorData().isEmpty()) {

                Log.d("AdmobNativeBanner", "displayDownloadNativeAd: color empty");

                facebookCtAButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.ad_button)));
            } else {
                Log.d("AdmobNativeBanner", "displayDownloadNativeAd: color" + adsSharedPreferences.loadColorData());

                // The stored color is kept without a leading hash, so FF5722 becomes #FF5722; a
                // malformed value makes parseColor throw, and the catch restores the default.
                facebookCtAButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#" + adsSharedPreferences.loadColorData())));
            }
        } catch (Exception e) {
            Log.d("AdmobNativeBanner", "displayDownloadNativeAd: color" + e.getMessage());

            facebookCtAButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.ad_button)));
            e.printStackTrace();
        }

        // Bound after every asset view is registered, so the ad is tied to the complete view.
        adView.setNativeAd(nativeAd);
        // The identity check stops a second display of the same instance from destroying the ad it
        // is about to show.
        if (currentNativeAd != null && currentNativeAd != nativeAd) {
            currentNativeAd.destroy();
        }
        currentNativeAd = nativeAd;
        // Clears the placeholder and the previous ad view, so the new view is the card's only
        // child.
        removeAllViews();


        ViewGroup parent = (ViewGroup) adView.getParent();
        if (parent != null) {
            parent.removeView(adView);
        }

        addView(adView);

    }

    public void loadBannerAd(String bannerId, AdListener listener, boolean placeholder) {

        // Only GONE is undone; an INVISIBLE card stays invisible.
        if (getVisibility() == GONE) {
            setVisibility(VISIBLE);
        }

        if (placeholder) {
            // Existing children are cleared so the placeholder replaces any shown ad; the 250dp
            // minimum height stays set after the ad arrives.
            removeAllViews();
            setMinimumHeight((int) convertDpToPx(getContext(), 250));
            addView(View.inflate(getContext(), R.layout.placeholder_text, null));
        }


        AdLoader.Builder builder = new AdLoader.Builder(getContext(), bannerId);
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {

            @Override
            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                // With no context the ad is destroyed instead of displayed, and neither isLoaded
                // nor the listener is touched.
                if (getContext() == null) {
                    nativeAd.destroy();
                } else {
                    if (nativeAdListener != null) {
                        nativeAdListener.onLoaded(nativeAd);
                    }
                    isLoaded = true;
                    displayDownloadNativeAd(nativeAd);
                }
            }
        }).withAdListener(listener)
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        // Methods in the NativeAdOptions.Builder class can be
                        // used here to specify individual options settings.
                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                        .build()).build().loadAd(new AdRequest.Builder().build());


    }



    public void setListener(GetNativeAdListener nativeAdListener) {
        this.nativeAdListener = nativeAdListener;
    }

    public interface GetNativeAdListener {
        void onLoaded(NativeAd nativeAd);
    }

}
