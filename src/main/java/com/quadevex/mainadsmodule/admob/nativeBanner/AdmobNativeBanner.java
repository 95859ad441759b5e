/*
 * Shows one AdMob native ad inside a card using new_native_banner_ad. loadBannerAd unhides the
 * card, can add a placeholder, and requests one native ad; when it arrives, the setListener
 * listener is notified, isLoaded is set and the ad goes to displayDownloadNativeAd. That method
 * inflates a new NativeAdView, fills and registers its asset views, and styles the call-to-action
 * button from AdsSharedPreferences. It then clears the card, destroys the previously shown ad and
 * adds the new view. currentNativeAd is the only record of what is on screen, and failures are
 * left to the caller's AdListener.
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
 * Inflates the {@code R.layout.new_native_banner_ad} layout
 */
public class AdmobNativeBanner extends CardView {

    private GetNativeAdListener nativeAdListener;
    /**
     * Becomes true on the first successful load and is never cleared by this class.
     */
    public boolean isLoaded = false;
    private NativeAd currentNativeAd;
    public AdmobNativeBanner(@NonNull Context context) {
        super(context, null);
    }

    public AdmobNativeBanner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    public AdmobNativeBanner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    /**
     * Multiplies dp by density, so at density 3.0 the 250dp placeholder minimum becomes 750px.
     */
    public float convertDpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return dp * (scale);
    }


    public void displayDownloadNativeAd(NativeAd nativeAd) {

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new view is inflated on every display and stays detached from any parent until the
        // addView below.
        NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.new_native_banner_ad, null, false);
        TextView tvTitle = adView.findViewById(R.id.adtitle);
        tvTitle.setText(nativeAd.getHeadline());
        adView.setHeadlineView(tvTitle);

        TextView tvBody = adView.findViewById(R.id.bodyText);
        tvBody.setText(nativeAd.getBody());
        adView.setBodyView(tvBody);

        // The icon view is registered only when the ad has an icon and the Glide call succeeds.
        ImageView imageView = adView.findViewById(R.id.nativeIconView);


        if (nativeAd.getIcon() != null) {
            Uri iconUri = nativeAd.getIcon().getUri();
            try {


                Glide
                        .with(this)
                        .load(iconUri)
                        .into(imageView);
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
            // Preferences are read again on each display, and any animation or color error falls
            // back to the ad_button tint in the catch.
            AdsSharedPreferences adsSharedPreferences = new AdsSharedPreferences(getContext());

            if (adsSharedPreferences.isAnimatable()) {

                AnimationUtils.applyTextScaleAnimation(facebookCtAButton, 500);

            }

            if (adsSharedPreferences.loadColorData().isEmpty()) {

                Log.d("AdmobNativeBanner", "displayDownloadNativeAd: color empty");

                facebookCtAButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.ad_button)));
            } else {
                Log.d("AdmobNativeBanner", "displayDownloadNativeAd: color" + adsSharedPreferences.loadColorData());

                // Prefixes a hash to the stored hex, so 3F51B5 becomes #3F51B5; an unparsable
                // value throws, and the catch uses the default color.
                facebookCtAButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#" + adsSharedPreferences.loadColorData())));
            }
        } catch (Exception e) {
            Log.d("AdmobNativeBanner", "displayDownloadNativeAd: color" + e.getMessage());

            facebookCtAButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.ad_button)));
            e.printStackTrace();
        }

        // Binding happens after the asset views are registered, so the ad is tied to the finished
        // view.
        adView.setNativeAd(nativeAd);
        // The card is cleared before the old ad is destroyed, which removes both a placeholder and
        // the old ad view.
        removeAllViews();
        // Skipped when the same instance is shown again, which would otherwise destroy the live
        // ad.
        if (currentNativeAd != null && currentNativeAd != nativeAd) {
            currentNativeAd.destroy();
        }
        currentNativeAd = nativeAd;


        ViewGroup parent = (ViewGroup) adView.getParent();
        if (parent != null) {
            parent.removeView(adView);
        }

        addView(adView);

    }

    public void loadBannerAd(String bannerId, AdListener listener, boolean placeholder) {

        // Only a GONE card is made visible; an INVISIBLE one is left as is.
        if (getVisibility() == GONE) {
            setVisibility(VISIBLE);
        }

        // Existing children are not removed first, so the placeholder sits alongside any ad
        // already shown until the next display clears the card; the 250dp minimum height is never
        // reset.
        if (placeholder) {

            setMinimumHeight((int) convertDpToPx(getContext(), 250));
            addView(View.inflate(getContext(), R.layout.placeholder_text, null));
        }


        AdLoader.Builder builder = new AdLoader.Builder(getContext(), bannerId);
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {

            @Override
            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                // With no context the ad is destroyed at once, and the listener and isLoaded are
                // left untouched.
                if (getContext() == null) {
                    nativeAd.destroy();
                } else {
                    // The listener hears about the ad before it is rendered.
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
