/*
 * Loads a Facebook Audience Network native ad and renders it into the large_fan_native_layout with
 * an AdChoices badge, the configured title and body colors, and a button tint taken from stored
 * preferences. Depending on preference flags, the call-to-action text pulses, and a delayed
 * two-step sequence enlarges the media view while hiding the text, then restores the text. loadAd
 * starts the request, the SDK's onAdLoaded calls renderAd, and renderAd passes the finished view
 * to the AdsListener. The main-thread handler owns every pending step of the media animation, and
 * onDestroy clears those steps along with the ad.
 */
package com.quadevex.mainadsmodule.fan.nativeads;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.quadevex.mainadsmodule.R;
import com.quadevex.mainadsmodule.data.pref.AdsSharedPreferences;
import com.quadevex.mainadsmodule.fan.BaseAds;
import com.quadevex.mainadsmodule.fan.listener.AdsListener;
import com.quadevex.mainadsmodule.utills.AnimationUtils;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.BuildConfig;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.mbridge.msdk.foundation.d.a.b_2;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;

public class FanLargeNativeAdLoader implements BaseAds, DefaultLifecycleObserver {

    /**
     * Only the title and body colors are applied in renderAd. Change them before the ad loads,
     * because an already rendered view is not updated.
     */
    private int titleTextColor = Color.BLACK;
    private int bodyTextColor = Color.DKGRAY;
    private int buttonBackgroundColor = Color.BLUE;
    private int buttonTextColor = Color.DKGRAY;

    AdsListener listener;
    NativeAd nativeAd;
    NativeAdLayout adContainer;
    /**
     * Bound to the main looper so that the delayed view changes in renderAd run on the UI thread,
     * and onDestroy can cancel all of them at once.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void loadAd(Context context, String adsUnitId) {
        if (context == null) return;
        String adsKey = adsUnitId;
        // When the SDK's BuildConfig.DEBUG is true, the id passed to the SDK becomes b_2.j's
        // result. onError reports this requestId, while renderAd and onLoad receive the caller's
        // adsKey.
        if (BuildConfig.DEBUG) adsUnitId = b_2.j(" #", adsUnitId);
        String requestId = adsUnitId;
        // Only one NativeAd is kept, so an earlier request is destroyed before a new one replaces
        // it.
        if (nativeAd != null) nativeAd.destroy();
        nativeAd = new NativeAd(context, adsUnitId);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Log.d("ad_error", "on error is called");
                if (listener != null)
                    listener.onError(requestId, adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Callbacks from an ad that was replaced or cleared by onDestroy are ignored by
                // comparing identity with the current field.
                if (nativeAd == null || nativeAd != ad) return;
                // Inflate Native Ad into Container

                renderAd(context, nativeAd, adsKey);

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        };

        // Request an ad
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());

    }

    @Override
    public void renderAd(Context context, NativeAd ad, String adUnitsId) {
        if (context == null) return;


        View view = LayoutInflater.from(context).inflate(R.layout.large_fan_native_layout, null, false);
        // The NativeAdLayout is looked up under the id natievAdLayout, spelled as in this layout,
        // and it anchors the AdOptionsView created below.
        adContainer = view.findViewById(R.id.natievAdLayout);
        Log.d("StackOverflow_error", "jane roe " + adUnitsId);
        RelativeLayout adChoicesContainer = view.findViewById(R.id.nativeAdChoiceView);
        // The AdChoices badge is built for the current ad. Clearing the container first means it
        // holds only this badge at index 0.
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, adContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIcon = view.findViewById(R.id.nativeIconView);
        TextView nativeAdTitle = view.findViewById(R.id.adtitle);
        MediaView nativeAdMedia = view.findViewById(R.id.nativeAdMediaView);
        TextView nativeAdBody = view.findViewById(R.id.bodyText);
        nativeAdBody.setTextColor(bodyTextColor);
        nativeAdTitle.setTextColor(titleTextColor);
        Button nativeAdCallToAction = view.findViewById(R.id.button);
        // This tint is overwritten a few lines below by the preference-based tint, so that later
        // call decides the final button color.
        nativeAdCallToAction.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.ButtonText)));

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

        AdsSharedPreferences preferences = new AdsSharedPreferences(context);
        // Preferences are read on each render, so changing a flag affects only ads rendered
        // afterwards.
        if (preferences.isAnimatable()) {
            AnimationUtils.applyTextScaleAnimation(nativeAdCallToAction, 500L);
        }

        // A stored value of "FF5722" becomes "#FF5722" and is parsed. A null or empty value falls
        // back to ButtonText, and a malformed value makes Color.parseColor throw
        // IllegalArgumentException out of renderAd.
        nativeAdCallToAction.setBackgroundTintList(ColorStateList.valueOf(
                preferences.loadColorData() != null && !preferences.loadColorData().isEmpty() ?
                        Color.parseColor("#" + preferences.loadColorData()) :
                        ContextCompat.getColor(context, R.color.ButtonText)
        ));
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdIcon);
        clickableViews.add(nativeAdMedia);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(view, nativeAdMedia, nativeAdIcon, clickableViews);
        // The listener receives the view before the media animation starts, so it can attach the
        // view while the first delayed step is still pending.
        if (listener != null)
            listener.onLoad(adUnitsId, view);

        // Two chained posts of 2000 ms each. At 2 s the media view grows to 200 dp and the icon,
        // title, body and button are hidden. At 4 s the media view goes to 125 dp and they are
        // shown again.
        if (preferences.isMediaAnimatable()) {

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Exceptions in the first step are swallowed without logging, and in that case
                    // the second step is never posted.
                    try {

                        animateHeightIncrease(nativeAdMedia, 200);
                        nativeAdCallToAction.setVisibility(View.GONE);
                        nativeAdIcon.setVisibility(View.GONE);
                        nativeAdTitle.setVisibility(View.GONE);
                        nativeAdBody.setVisibility(View.GONE);
                        // The second step is posted on the same handler, so onDestroy's
                        // removeCallbacksAndMessages(null) also cancels it if it is still pending.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    animateHeightIncrease(nativeAdMedia, 125);
                                    nativeAdCallToAction.setVisibility(View.VISIBLE);
                                    nativeAdIcon.setVisibility(View.VISIBLE);
                                    nativeAdTitle.setVisibility(View.VISIBLE);
                                    nativeAdBody.setVisibility(View.VISIBLE);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, 2000);

                    } catch (Exception e) {

                    }
                }
            }, 2000);
        }
    }


    @Override
    public void renderAd(Context context, NativeBannerAd nativeAd, String adUnitsId) {

    }


    /**
     * Animates layoutParams.height from its current value to heightInDp converted to pixels, over
     * 500 ms. Each frame writes the value back through setLayoutParams so that the change is laid
     * out.
     */
    public void animateHeightIncrease(MediaView mediaView, int heightInDp) {
        // Calculate the target height in pixels
        final ViewGroup.LayoutParams params = mediaView.getLayoutParams();
        // The start value is the raw params.height, so a second call starts from wherever the
        // first call left the height.
        final int initialHeight = params.height;
        // For example, 200 dp on a screen of density 2.0 gives 400 px, and 125 dp gives 250 px.
        final int targetHeight = convertDpToPx(mediaView.getContext(), heightInDp);

        // Create a ValueAnimator to manage the height animation
        ValueAnimator animator = ValueAnimator.ofInt(initialHeight, targetHeight);

        // Set the duration for the animation (in milliseconds)
        animator.setDuration(500); // Duration of the animation

        // Define the update listener
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofInt yields Integer values, so this cast matches the animator's type.
                int animatedValue = (int) animation.getAnimatedValue();
                params.height = animatedValue;
                mediaView.setLayoutParams(params);
            }
        });

        // Start the animation
        animator.start();
    }

    // Helper method to convert dp to pixels
    public int convertDpToPx(Context context, double dp) {
        // applyDimension multiplies dp by the display density, and Math.round then rounds to the
        // nearest pixel; 1.5 dp at density 1.5 gives 2.25, which rounds to 2.
        return Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                (float) dp,
                context.getResources().getDisplayMetrics()
        ));
    }


    @Override
    public void onCreate(LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Cancels any pending media-animation steps before the ad is destroyed, so they cannot run
        // against views of a destroyed ad.
        handler.removeCallbacksAndMessages(null);
        if (nativeAd != null) {
            // Clearing the field also makes a late onAdLoaded return early.
            nativeAd.destroy();
            nativeAd = null;
        }
    }

    @Override
    public void onPause(LifecycleOwner owner) {
    }

    @Override
    public void onResume(LifecycleOwner owner) {
    }

    @Override
    public void onStart(LifecycleOwner owner) {
    }

    @Override
    public void onStop(LifecycleOwner owner) {
    }

    public void setListener(AdsListener listener) {
        this.listener = listener;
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
