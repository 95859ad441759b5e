/*
 * Custom view that loads a native, medium native or native banner ad and shows it through the
 * NativeAdView parent's setters. XML attributes fix an expected ad type and may pre-inflate the ad
 * layout. Each load method first checks its type against that through shouldInflateAd, then
 * registers the view with an optional lifecycle and starts the request. The isDestroyed flag, set
 * by onDestroyed, makes late SDK callbacks destroy the ad or stay silent instead of touching the
 * view or listener.
 */
package com.quadevex.libs.ads.nativeads;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.quadevex.libs.ads.AdType;
import com.quadevex.libs.ads.Observer;
import com.quadevex.libs.ads.R;
import com.quadevex.libs.ads.nativeads.nativead.NativeAdListener;
import com.quadevex.libs.ads.nativeads.nativead.NativeAdLoader;
import com.quadevex.libs.ads.nativeads.nativebanner.NativeBannerAdListener;
import com.quadevex.libs.ads.nativeads.nativebanner.NativeBannerAdLoader;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeBannerAd;

public class EasyNativeAd extends NativeAdView implements Observer {

    /**
     * Set once by onDestroyed and never reset, so the view stays inert for any load made after
     * that.
     */
    private boolean isDestroyed = false;
    /**
     * True when the view was built without attributes, as from code; shouldInflateAd then skips
     * its type check.
     */
    private boolean nullAttrs = false;
    private AdType adType;

    public EasyNativeAd(@NonNull Context context) {
        super(context);
        init(null, 0);
    }

    public EasyNativeAd(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public EasyNativeAd(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    private void init(@Nullable AttributeSet attrs, int defStyleAttr) {
        if (attrs != null) {
            final TypedArray a = getContext().obtainStyledAttributes(
                    attrs, R.styleable.EasyNativeAd, defStyleAttr, 0);
            // Index 0 is the default when the attribute is absent; AdType.getType maps the stored
            // integer to a type.
            adType = AdType.getType(a.getInt(R.styleable.EasyNativeAd_adType, 0));
            boolean shouldSkippable = a.getBoolean(R.styleable.EasyNativeAd_shouldSkippable, false);
            boolean fillSpaceWhileLoading = a.getBoolean(R.styleable.EasyNativeAd_fillSpaceWhileLoadingAd, false);

            // Pre-inflating builds the layout for the XML type before any request is made, so the
            // space is taken while the ad loads.
            if (fillSpaceWhileLoading) {
                initBaseTextView();
                inflateAdView(adType, shouldSkippable);
            }

            a.recycle();
        } else {
            nullAttrs = true;
        }
    }

    public void loadMediumNativeAd(String adId, @Nullable Lifecycle observer, NativeAdListener listener) {
        AdType exceptedAdType = AdType.NATIVE_MEDIUM;
        shouldInflateAd(exceptedAdType);
        loadNative(adId, observer, exceptedAdType, listener);
    }

    public void loadNativeAd(String adId, @Nullable Lifecycle observer, NativeAdListener listener) {
        AdType exceptedAdType = AdType.NATIVE;
        shouldInflateAd(exceptedAdType);
        loadNative(adId, observer, exceptedAdType, listener);
    }

    /**
     * Used by both the native and the medium native loaders. The adType parameter shadows the
     * field, so the callbacks below use the type the caller asked for, not the XML one.
     */
    private void loadNative(String adId, @Nullable Lifecycle observer, AdType adType, NativeAdListener listener) {
        if (observer != null) observer.addObserver(this);

        NativeAdLoader.load(getContext(), adId, new NativeAdListener() {
            @Override
            public void onAdLoaded(NativeAd ad) {
                super.onAdLoaded(ad);
                // A null ad is ignored, so the listener hears nothing for that load.
                if (ad != null) {
                    // An ad that arrives after onDestroyed is destroyed at once instead of being
                    // attached to the view.
                    if (isDestroyed)
                        ad.destroy();
                    else {
                        if (adType == AdType.NATIVE_MEDIUM)
                            setNativeMediumAd(ad);
                        else
                            setNativeAd(ad);

                        if (listener != null)
                            listener.onAdLoaded();
                    }
                }
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                if (!isDestroyed && listener != null)
                    listener.onAdClicked();
            }

            @Override
            public void onAdError(AdError e) {
                super.onAdError(e);
                if (!isDestroyed) {
                    if (listener != null)
                        listener.onAdError(e);
                    // After an error, the ad area is closed through the parent's closeBaseView,
                    // even when no listener is set.
                    closeBaseView();
                }
            }

            @Override
            public void onImpression() {
                super.onImpression();
                if (!isDestroyed && listener != null)
                    listener.onImpression();
            }

            @Override
            public void onMediaDownloaded() {
                super.onMediaDownloaded();
                if (!isDestroyed && listener != null)
                    listener.onMediaDownloaded();
            }
        });
    }

    public void loadNativeBannerAd(String adId, @Nullable Lifecycle observer, NativeBannerAdListener listener) {
        AdType exceptedAdType = AdType.NATIVE_BANNER;
        shouldInflateAd(exceptedAdType);
        // Registration comes after the type check, so a mismatched type throws before the view is
        // added as an observer.
        if (observer != null) observer.addObserver(this);

        NativeBannerAdLoader.load(getContext(), adId, new NativeBannerAdListener() {
            @Override
            public void onAdLoaded(NativeBannerAd ad) {
                super.onAdLoaded(ad);
                if (ad != null) {
                    if (isDestroyed)
                        ad.destroy();
                    else {
                        setNativeBannerAd(ad);
                        if (listener != null)
                            listener.onAdLoaded();
                    }
                }
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                if (!isDestroyed && listener != null)
                    listener.onAdClicked();
            }

            @Override
            public void onAdError(AdError e) {
                super.onAdError(e);
                if (!isDestroyed) {
                    if (listener != null)
                        listener.onAdError(e);
                    closeBaseView();
                }
            }

            @Override
            public void onImpression() {
                super.onImpression();
                if (!isDestroyed && listener != null)
                    listener.onImpression();
            }

            @Override
            public void onMediaDownloaded() {
                super.onMediaDownloaded();
                if (!isDestroyed && listener != null)
                    listener.onMediaDownloaded();
            }
        });
    }

    // Put this method before loading the ad
    public void shouldInflateAd(AdType exceptedAdType) {
        // With XML attributes present, a mismatch throws before any request is made. For example,
        // a view declared with the native banner type throws here when loadNativeAd passes NATIVE.
        if (!nullAttrs) {
            if (exceptedAdType != adType)
                throw new IllegalArgumentException("Invalid AdType\nRequired type is " + adType + " while provided type is " + exceptedAdType);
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
        // Nothing is released here; pending callbacks check the flag when they arrive.
        isDestroyed = true;
    }
}
