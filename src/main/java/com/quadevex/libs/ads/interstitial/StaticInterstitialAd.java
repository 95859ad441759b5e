/*
 * Shows a native ad as an interstitial. loadAd fetches the ad with NativeAdLoader and stores it in
 * the shared Vals.nativeAd, and showAd starts AdActivity, which reads that field to render it.
 * loadAd must have delivered an ad before showAd does anything. The field is shared with
 * AdActivity and with every instance of this class.
 */
package com.quadevex.libs.ads.interstitial;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;

import com.quadevex.libs.ads.Observer;
import com.quadevex.libs.ads.nativeads.nativead.NativeAdListener;
import com.quadevex.libs.ads.nativeads.nativead.NativeAdLoader;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;

public class StaticInterstitialAd implements Observer {

    private final Context context;
    private final String id;
    private InterstitialAdListener listener;

    public StaticInterstitialAd(Context context, String id, Lifecycle observer) {
        this.context = context;
        this.id = id;
        // A null lifecycle is allowed; the object is then not registered for lifecycle callbacks
        // by this constructor.
        if (observer != null) observer.addObserver(this);
    }

    public void setListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        NativeAdLoader.load(context, id, new NativeAdListener() {
            @Override
            public void onAdLoaded(NativeAd ad) {
                super.onAdLoaded(ad);
                // Storing the ad is the only effect of a successful load. The listener is not told
                // of the load, only of clicks, errors and impressions.
                Vals.nativeAd = ad;
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                if (listener != null) listener.onAdClicked();
            }

            @Override
            public void onAdError(AdError e) {
                super.onAdError(e);
                if (listener != null) listener.onAdError(e);
            }

            @Override
            public void onImpression() {
                super.onImpression();
                if (listener != null) listener.onImpression();
            }
        });
    }

    public void showAd() {
        NativeAdBase nativeAd = Vals.nativeAd;
        // Nothing happens when no ad has arrived yet, or when AdActivity.onDestroy has already
        // used and cleared the shared ad.
        if (nativeAd != null && context != null && nativeAd.isAdLoaded()) {
            Intent intent = new Intent(context, AdActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public void onPaused() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroyed() {
        // Destroys and clears the shared ad for every instance, not only this one.
        if (Vals.nativeAd != null) {
            Vals.nativeAd.destroy();
            Vals.nativeAd = null;
        }
    }
}
