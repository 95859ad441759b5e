/*
 * Loads a NativeBannerAd and renders it into the larger banner layout, handing the resulting view
 * to an AdsListener or reporting a failure to it. loadAd stores the new ad in the nativeAd field
 * and attaches a listener; its onAdLoaded callback checks that the loaded ad is still that field
 * before calling renderAd. renderAd inflates the layout, fills the title, body and call to action,
 * tints the button from saved preferences and registers the click targets. onDestroy destroys the
 * stored ad and sets the field to null.
 */
package com.quadevex.mainadsmodule.fan.nativeads;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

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
import com.google.android.material.button.MaterialButton;
import com.mbridge.msdk.foundation.d.a.b_2;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;

public class FanNativeLargeBannerAdLoader implements BaseAds, DefaultLifecycleObserver {
    /**
     * The current ad; renderAd reads from this field, and onAdLoaded proceeds only when it is the
     * same object as the loaded ad.
     */
    NativeBannerAd nativeAd;
    /**
     * Set during each render to the NativeAdLayout inside the inflated view.
     */
    NativeAdLayout adContainer;
    /**
     * Target of onLoad and onError; null drops both results.
     */
    AdsListener listener;

    @Override
    public void loadAd(Context context, String placementId) {
        if (context == null) {
            return;
        }
        String adId = placementId;
        // Debug builds request the id returned by b_2.j; that id is the one reported on error,
        // while renderAd is passed the raw placementId.
        if (BuildConfig.DEBUG) {
            adId = b_2.j("IMG_16_9_APP_INSTALL#", placementId);
        }
        // Overwrites the field, so a callback for an ad created by an earlier loadAd no longer
        // matches in onAdLoaded.
        nativeAd = new NativeBannerAd(context, adId);
        String finalPlacementId = adId;
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d("ad_error", "on error is called");
                if (listener != null) {
                    // Reports finalPlacementId, which can differ from placementId in debug builds.
                    listener.onError(finalPlacementId, adError.getErrorMessage());
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Rejects callbacks for an ad other than the current one, including any that
                // arrive after onDestroy has cleared the field.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                renderAd(context, (NativeBannerAd) ad, placementId);

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());


    }

    /**
     * Empty because this loader only ever creates NativeBannerAd instances.
     */
    @Override
    public void renderAd(Context context, NativeAd nativeAd, String placementId) {

    }

    @Override
    public void renderAd(Context context, NativeBannerAd ad, String placementId) {
        if (context == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent view; the detached result is what onLoad delivers.
        View mLayout = inflater.inflate(R.layout.large_fan_native_banner_layout, null, false);
        adContainer = mLayout.findViewById(R.id.nativeAdLayout);
        RelativeLayout choiceContainer = mLayout.findViewById(R.id.nativeAdChoiceView);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, adContainer);
        // Removes any children the XML defines before adding the AdOptionsView, so it is the only
        // child.
        choiceContainer.removeAllViews();
        choiceContainer.addView(adOptionsView, 0);

        MediaView adIcon = mLayout.findViewById(R.id.nativeIconView);
        TextView nativeAdTitle = mLayout.findViewById(R.id.adtitle);
        TextView nativeAdBody = mLayout.findViewById(R.id.bodyText);

        MaterialButton nativeAdCallToAction = mLayout.findViewById(R.id.button);
        // A new preferences reader on each render picks up the latest animation and color
        // settings.
        AdsSharedPreferences adsSharedPreferences = new AdsSharedPreferences(context);

        if (adsSharedPreferences.isAnimatable()){
            AnimationUtils.applyTextScaleAnimation(nativeAdCallToAction, 500L);

        }

        // A non-empty saved value is read as hex after a '#' prefix ("00AAFF" becomes "#00AAFF");
        // otherwise R.color.ButtonText is used. An unparseable value makes Color.parseColor throw
        // IllegalArgumentException.
        int color = adsSharedPreferences.loadColorData() != null && !adsSharedPreferences.loadColorData().isEmpty() ? Color.parseColor("#" + adsSharedPreferences.loadColorData()) : ContextCompat.getColor(context, R.color.ButtonText);
        nativeAdCallToAction.setBackgroundTintList(ColorStateList.valueOf(color));
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        // INVISIBLE keeps the button's layout space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

        // Register the title, icon and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(adIcon);
        clickableViews.add(nativeAdCallToAction);
        // Only the title, icon and button become clickable; the icon is also passed as the ad's
        // icon view.
        nativeAd.registerViewForInteraction(mLayout,  adIcon, clickableViews);
        // Called last so the listener gets the view only after it is fully bound.
        if (listener != null) {
            listener.onLoad(placementId,mLayout);
        }
    }

    public void setListener(AdsListener listener) {
        this.listener = listener;
    }

    /**
     * Each lifecycle callback checks owner through NetworkSetup.checkNotNullParameter; only
     * onDestroy also destroys the ad.
     */
    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // Releases the ad and sets the field to null, so a pending load callback then fails the
        // identity check.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }
}
