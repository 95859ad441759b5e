/*
 * Requests a Facebook Audience Network native ad and, once it loads, inflates the
 * fan_native_intersititial layout. It fills that layout with the ad's advertiser name, body and
 * call-to-action, registers it for clicks and hands the finished view to an AdsListener. Set the
 * listener with setListener before calling loadAd, because results go only to the listener that is
 * set when an SDK callback fires. Each loadAd destroys the previously held NativeAd, and onDestroy
 * destroys and clears the current one, so a loader keeps at most one ad alive.
 */
package com.quadevex.mainadsmodule.fan.nativeads;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.quadevex.mainadsmodule.R;
import com.quadevex.mainadsmodule.fan.BaseAds;
import com.quadevex.mainadsmodule.fan.listener.AdsListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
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

public class FanAppInterstitialNativeAdLoader implements BaseAds, DefaultLifecycleObserver {
    /**
     * Set through setListener; when it is null, load and error results are dropped without notice.
     */
    AdsListener listener;
    /**
     * The single ad this loader owns, which onAdLoaded compares by identity to ignore stale
     * callbacks.
     */
    NativeAd nativeAd;
    NativeAdLayout adContainer;

    @Override
    public void loadAd(Context context, String adsUnitId) {
        if (context == null) return;
        String adsKey = adsUnitId;
        // When com.facebook.ads.BuildConfig.DEBUG is true, the id sent to the SDK is replaced by
        // b_2.j's result, while adsKey keeps the caller's id; onError reports the sent id
        // (requestId) but onLoad reports adsKey.
        if (BuildConfig.DEBUG) adsUnitId = b_2.j("IMG_16_9_APP_INSTALL#", adsUnitId);
        String requestId = adsUnitId;
        // Destroying the previous ad before replacing the field ensures a repeated loadAd does not
        // leave an earlier request alive.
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
                // Failures are only forwarded; no retry is made, and the failed NativeAd stays in
                // the field until the next loadAd or onDestroy.
                if (listener != null)
                    listener.onError(requestId, adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Returns early for callbacks from an ad that a later loadAd replaced or onDestroy
                // cleared, so only the current request is rendered.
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


        // Inflated without a parent, so the caller receives the root through onLoad and must
        // attach it to its own hierarchy.
        View view = LayoutInflater.from(context).inflate(R.layout.fan_native_intersititial, null, false);
        adContainer = view.findViewById(R.id.nativeAdLayout);
        Log.d("StackOverflow_error", "jane roe " + adUnitsId);
        MediaView nativeAdIcon = view.findViewById(R.id.nativeIconView);
        TextView nativeAdTitle = view.findViewById(R.id.adtitle);
        MediaView nativeAdMedia = view.findViewById(R.id.nativeAdMediaView);
        TextView nativeAdBody = view.findViewById(R.id.bodyText);
        Button nativeAdCallToAction = view.findViewById(R.id.button);
        // The button is tinted with the ButtonText color resource, and no preference override is
        // applied in this loader.
        nativeAdCallToAction.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.ButtonText)));

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call-to-action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdIcon);
        clickableViews.add(nativeAdMedia);
        clickableViews.add(nativeAdCallToAction);
        // Registers the whole inflated view with the SDK. Title, icon, media and button are the
        // tappable areas, and the media and icon views receive the ad's creative assets.
        nativeAd.registerViewForInteraction(view, nativeAdMedia, nativeAdIcon, clickableViews);
        // Reached only after registration, so the listener always receives a view that is already
        // wired for clicks.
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
        // Clearing the field also makes a late onAdLoaded return early through its null check.
        if (nativeAd != null) {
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


}
