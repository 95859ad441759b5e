/*
 * Requests a Facebook Audience Network native ad and renders it into the fan_native_ad_holder
 * layout with an AdChoices badge, advertiser name, body text and a call-to-action button. The
 * button's tint comes from stored preferences, and its text may pulse when the animation flag is
 * set. loadAd creates the ad and its listener, onAdLoaded calls renderAd for the current ad, and
 * renderAd passes the registered view to the AdsListener. Errors go to the same listener, and
 * onDestroy releases the held ad when the observed lifecycle ends.
 */
package com.quadevex.mainadsmodule.fan.nativeads;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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

public class FanNativeAdLoader implements BaseAds, DefaultLifecycleObserver {
    /**
     * Results are delivered only when this is set, and onLoad and onError are skipped while it is
     * null.
     */
    AdsListener listener;
    NativeAd nativeAd;
    NativeAdLayout adContainer;

    /**
     * These four colors are stored and returned by the accessors at the end of the class, but
     * renderAd takes its colors from resources and preferences instead.
     */
    private int titleTextColor = Color.BLACK;
    private int bodyTextColor = Color.DKGRAY;
    private int buttonBackgroundColor = Color.BLUE;
    private int buttonTextColor = Color.DKGRAY;

    @Override
    public void loadAd(Context context, String MPAdsUnitId) {
        if (context == null) return;
        String adsKey = MPAdsUnitId;
        // With the SDK's BuildConfig.DEBUG set, the id sent to the SDK is b_2.j's result.
        // requestId keeps that sent id for onError, and adsKey keeps the caller's id for onLoad.
        if (BuildConfig.DEBUG) MPAdsUnitId = b_2.j(" #", MPAdsUnitId);
        String requestId = MPAdsUnitId;
        // Destroys the ad from any earlier call, so repeated loads keep a single live NativeAd.
        if (nativeAd != null) nativeAd.destroy();
        nativeAd = new NativeAd(context, MPAdsUnitId);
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
                // Skips callbacks for ads that have been superseded by a later loadAd or cleared
                // in onDestroy.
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


        // Inflated with no parent. The listener attaches the returned view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.fan_native_ad_holder, null, false);
        adContainer = view.findViewById(R.id.nativeAdLayout);
        Log.d("StackOverflow_error", "jane roe " + adUnitsId);
        RelativeLayout adChoicesContainer = view.findViewById(R.id.nativeAdChoiceView);
        // The AdChoices badge is bound to the current ad and to the layout's NativeAdLayout.
        // Clearing the container first means it holds only this badge.
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, adContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIcon = view.findViewById(R.id.nativeIconView);
        TextView nativeAdTitle = view.findViewById(R.id.adtitle);
        MediaView nativeAdMedia = view.findViewById(R.id.nativeAdMediaView);
        TextView nativeAdBody = view.findViewById(R.id.bodyText);
        Button nativeAdCallToAction = view.findViewById(R.id.button);
        nativeAdCallToAction.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.ButtonText)));

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        // INVISIBLE keeps the button's space in the layout when the ad has no call-to-action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

        AdsSharedPreferences preferences = new AdsSharedPreferences(context);
        // AnimationUtils.applyTextScaleAnimation runs on the button with a 500 ms argument only
        // when the stored flag is on.
        if (preferences.isAnimatable()) {
            AnimationUtils.applyTextScaleAnimation(nativeAdCallToAction, 500L);
        }

        // This tint replaces the one set a few lines above. A stored value of "00AA00" becomes
        // "#00AA00", and null or empty falls back to ButtonText. A malformed value makes
        // Color.parseColor throw IllegalArgumentException.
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
        // Title, icon, media and button are registered as tappable areas before the listener sees
        // the view.
        nativeAd.registerViewForInteraction(view, nativeAdMedia, nativeAdIcon, clickableViews);
        if (listener != null)
            listener.onLoad(adUnitsId, view);


    }

    @Override
    public void renderAd(Context context, NativeBannerAd nativeAd, String adUnitsId) {

    }


    @Override
    public void onCreate(LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // The field is cleared even when no ad was held, which also makes a later onAdLoaded
        // return early.
        if (nativeAd != null) nativeAd.destroy();
        nativeAd = null;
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

    public void setListener(AdsListener listener) {
        this.listener = listener;
    }
}
