/*
 * Implements INativeAdLoader by handing loads to network-specific loaders. loadAdmob gets an
 * IAdmobNativeAdvance from AdmobNativeFactory, and loadFAN gets an IFanNative from
 * NewFanNativeFactory. Each path wraps the SDK ad in the matching UnifiedNativeAd subtype before
 * passing it to the listener, then updates the shared adLoaded flag. When a factory returns null,
 * no request is made and the listener is never called.
 */
package com.quadevex.mainadsmodule.native_ad;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.quadevex.mainadsmodule.admob.nativeAd.adLoader.AdmobNativeFactory;
import com.quadevex.mainadsmodule.admob.nativeAd.adLoader.IAdLoadCallback;
import com.quadevex.mainadsmodule.admob.nativeAd.adLoader.IAdmobNativeAdvance;
import com.quadevex.mainadsmodule.data.pref.AdsSharedPreferences;
import com.quadevex.mainadsmodule.data.repository.AdsRepository;
import com.quadevex.mainadsmodule.fan.nativeads.adLoader.AdCallback;
import com.quadevex.mainadsmodule.fan.nativeads.adLoader.IFanNative;
import com.quadevex.mainadsmodule.fan.nativeads.adLoader.NewFanNativeFactory;

import org.jetbrains.annotations.NotNull;

public final class NativeAdLoader implements INativeAdLoader {
    /**
     * Both load paths share this flag, and the last result to arrive sets it. With an Admob and a
     * FAN load in flight, it reflects whichever reported last.
     */
    private boolean adLoaded;

    private void retrieveAdData(final Context context) {
        final String adData = new AdsSharedPreferences(context).loadAdsData();
        if (adData != null && adData.length() == 0) {
            return;
        }
        new AdsRepository(adData);
    }

    @Override
    public void load(@NotNull Context context, @NotNull String adName, final @NotNull AdCallbackListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adName, "name");
        Intrinsics.checkNotNullParameter(listener, "listener");
    }

    @Override
    public boolean isAdLoaded() {
        return adLoaded;
    }

    @Override
    public boolean isLoaded() {
        // Same value as isAdLoaded.
        return isAdLoaded();
    }

    @Override
    public void setAdLoaded(boolean isAdLoaded) {
        this.adLoaded = isAdLoaded;
    }

    @Override
    public void loadAdmob(@NotNull Context context, @NotNull String adId, final @NotNull AdCallbackListener listener) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(adId, "id");
            Intrinsics.checkNotNullParameter(listener, "listener");
            // A null from the factory skips the whole load, and the listener hears nothing.
            IAdmobNativeAdvance advance = AdmobNativeFactory.INSTANCE.createInternalInstance(context, adId);
            if (advance != null) {
                advance.setAdLoadCallback(new IAdLoadCallback() {
                    public void onAdFailedToLoad(String error) {
                        Intrinsics.checkNotNullParameter(error, "error");
                        // The listener runs before the flag changes. After an earlier success, a
                        // listener that reads isAdLoaded during this failure still sees true.
                        listener.onAdFailedToLoad(error);
                        NativeAdLoader.this.setAdLoaded(false);
                    }

                    public void onAdLoaded(@NotNull com.google.android.gms.ads.nativead.NativeAd ad) {
                        Intrinsics.checkNotNullParameter(ad, "ad");
                        // Wrapping gives callers one UnifiedNativeAd type whichever network
                        // supplied the ad.
                        listener.onAdLoaded(new UnifiedNativeAd.AdMobAd(ad));
                        NativeAdLoader.this.setAdLoaded(true);

                    }
                });
                // Started only after the callback is attached, so an early result still reaches
                // the listener.
                advance.loadAd();
            }
        }
    @Override
    public void loadFAN(@NotNull Context context, @NotNull String adId, final @NotNull AdCallbackListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adId, "id");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Like the Admob path: a null instance means no request and no listener call.
        IFanNative ifn = NewFanNativeFactory.INSTANCE.createInternalInstance(context, adId);
        if (ifn != null) {
            ifn.setAdLoadCallback(new AdCallback() {
                public void onAdFailedToLoad(String error) {
                    Intrinsics.checkNotNullParameter(error, "error");
                    listener.onAdFailedToLoad(error);
                    NativeAdLoader.this.setAdLoaded(false);
                }

                public void onAdLoaded(@NotNull com.facebook.ads.NativeAd adView) {
                    Intrinsics.checkNotNullParameter(adView, "adView");
                    // The listener is notified before adLoaded turns true, in the same order as
                    // the Admob path.
                    listener.onAdLoaded(new UnifiedNativeAd.FacebookAd(adView));
                    NativeAdLoader.this.setAdLoaded(true);
                }
            });
            ifn.loadAd();
        }
    }

    @Override
    public void loadNew(@NotNull Context context, @NotNull String adName, @NotNull AdCallbackListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adName, "name");
        Intrinsics.checkNotNullParameter(listener, "listener");
    }

    @Override
    public void cancel() {
    }

    @Override
    public void start() {
    }

    @Override
    public void pause() {
    }
}
