/*
 * Loads a NativeBannerAd from the com.facebook.ads SDK and, when it arrives, inflates a small
 * banner layout, fills it from the ad's metadata and passes the finished view to an AdsListener.
 * loadAd creates the ad, stores it in the nativeAd field and attaches a listener whose onAdLoaded
 * calls renderAd, while failures go straight to listener.onError. renderAd reads its content from
 * the nativeAd field, which onAdLoaded has confirmed is the same object as the loaded ad. The
 * listener is read only when a callback fires, so it can be set any time before the load finishes.
 * onDestroy releases the ad when the owning lifecycle ends.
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

public class FanNativeBannerAdLoader implements BaseAds, DefaultLifecycleObserver {
    /**
     * The ad this loader currently owns: replaced by each loadAd, set to null by onDestroy, and
     * compared by identity in onAdLoaded to drop callbacks for any other ad.
     */
    NativeBannerAd nativeAd;
    /**
     * Assigned in renderAd to the NativeAdLayout inside the freshly inflated view; the
     * AdOptionsView is built against it.
     */
    NativeAdLayout adContainer;
    /**
     * Receives onLoad and onError; while it is null, both results are dropped without notice.
     */
    AdsListener listener;

    @Override
    public void loadAd(Context context, String placementId) {
        if (context == null) {
            return;
        }
        String adId = placementId;
        // In debug builds the request id is the value returned by b_2.j instead of the raw
        // placementId; onError reports this value, but renderAd still receives the raw
        // placementId.
        if (BuildConfig.DEBUG) {
            adId = b_2.j("IMG_16_9_APP_INSTALL#", placementId);
        }
        // Releases the previous ad before the field is overwritten; a late callback from it then
        // fails the identity check in onAdLoaded.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        nativeAd = new NativeBannerAd(context, adId);
        // Copy of adId that the anonymous listener below can capture.
        String finalPlacementId = adId;
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.d("ad_error", "on error is called");
                if (listener != null) {
                    // Sends the possibly debug-altered id, not placementId, together with the
                    // SDK's error text.
                    listener.onError(finalPlacementId, adError.getErrorMessage());
                }
            }

            // The early return ignores a load for an ad that is no longer current, for example
            // after a newer loadAd replaced the field or onDestroy set it to null.
            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Inflate Native Ad into Container
                renderAd(context, (NativeBannerAd) ad, placementId);

            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        // Request an ad
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());


    }

    /**
     * Required by BaseAds but empty, because this loader only ever creates NativeBannerAd
     * instances.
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
        // Inflated with no parent, so the view comes back detached and the receiver of onLoad must
        // add it to a hierarchy.
        View mLayout = inflater.inflate(R.layout.fan_native_banner_ad, null, false);
        adContainer = mLayout.findViewById(R.id.nativeAdLayout);

        Log.d("StackOverflow_error", "john doe "+placementId);


        RelativeLayout choiceContainer = mLayout.findViewById(R.id.nativeAdChoiceView);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, adContainer);
        // Clears whatever the layout XML placed in the container, so the AdOptionsView added at
        // index 0 is its only child.
        choiceContainer.removeAllViews();
        choiceContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView adIcon = mLayout.findViewById(R.id.nativeIconView);
        TextView nativeAdTitle = mLayout.findViewById(R.id.adtitle);
        TextView nativeAdBody = mLayout.findViewById(R.id.bodyText);

        MaterialButton nativeAdCallToAction = mLayout.findViewById(R.id.button);
        // Preferences are read on every render, so a change to the animation or color settings
        // applies to the next ad shown.
        AdsSharedPreferences adsSharedPreferences = new AdsSharedPreferences(context);

        if (adsSharedPreferences.isAnimatable()){
            AnimationUtils.applyTextScaleAnimation(nativeAdCallToAction, 500L);
        }

        // Prefixes the saved hex string with '#', so "FF5722" becomes "#FF5722"; a null or empty
        // value falls back to R.color.ButtonText. A string Color.parseColor rejects throws
        // IllegalArgumentException out of renderAd.
        int color = adsSharedPreferences.loadColorData() != null && !adsSharedPreferences.loadColorData().isEmpty() ? Color.parseColor("#" + adsSharedPreferences.loadColorData()) : ContextCompat.getColor(context, R.color.ButtonText);
        nativeAdCallToAction.setBackgroundTintList(ColorStateList.valueOf(color));
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

        // Register the title, icon and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(adIcon);
        clickableViews.add(nativeAdCallToAction);
        // Registers only the title, icon and button as click targets; the body text does not
        // respond to clicks.
        nativeAd.registerViewForInteraction(mLayout,  adIcon, clickableViews);

        // Runs only after every view has been filled and registered, so the listener receives a
        // complete view.
        if (listener != null) {
            listener.onLoad(placementId,mLayout);
        }
    }

    public void setListener(AdsListener listener) {
        this.listener = listener;
    }

    /**
     * The lifecycle callbacks pass owner to NetworkSetup.checkNotNullParameter. Only onDestroy
     * also touches nativeAd, which it destroys; none touches adContainer.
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
        // Destroys the ad and sets the field to null, so any later onAdLoaded for it fails the
        // identity check and renders nothing.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }
}
