package com.quadevex.libs.ads.nativeads;

import android.content.Context;
import android.util.AttributeSet;

import com.quadevex.libs.ads.AdType;
import com.quadevex.libs.ads.BaseView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeBannerAd;

/**
 * Lazily creates a NativeAdLayout the first time an ad is set and hands its root to setAdView.
 */
public class NativeAdView extends BaseView {

    private NativeAdLayout nativeAdLayout;
    /**
     * Read only when the layout is first created, so later changes don't reach an existing close
     * button.
     */
    private boolean isSkippAble = false;

    /**
     * Ad Native with Regular Size of Ad
     *
     *  @param nativeAd provided nativeAd Object
     * */
    public void setNativeAd(NativeAd nativeAd){
        // Inflates only if no layout exists. The type and close flag from the first call stay for
        // this view's life. A null ad still inflates the layout, which stays invisible.
        preCondition(AdType.NATIVE);
        if (nativeAd != null){
            nativeAdLayout.inflateNativeAdAssets(nativeAd);
            removeTextView();
        }
    }

    /**
     * Ad Native with NativeBanner View
     *
     *  @param nativeBannerAd provided nativeBannerAd Object
     * */
    public void setNativeBannerAd(NativeBannerAd nativeBannerAd){
       preCondition(AdType.NATIVE_BANNER);
       if (nativeBannerAd != null){
            nativeAdLayout.inflateNativeBannerAdAssets(nativeBannerAd);
            removeTextView();
       }
    }

    /**
     * Ad Native with Medium View
     *
     *  @param nativeAd provided nativeAd Object
     * */
    public void setNativeMediumAd(NativeAd nativeAd){
        preCondition(AdType.NATIVE_MEDIUM);
        if (nativeAd != null){
            nativeAdLayout.inflateNativeMediumAdAssets(nativeAd);
            removeTextView();
        }
    }

    /**
     * Ad Native with Regular Size of Ad
     *
     *  @param nativeAd provided nativeAd Object
     *  @param isSkippAble takes boolean to have a option view for skipping add view
     * */
    public void setNativeAd(NativeAd nativeAd,boolean isSkippAble){
        // Must be set before delegating, because preCondition reads it.
        this.isSkippAble = isSkippAble;
        setNativeAd(nativeAd);
    }

    /**
     * Ad Native with NativeBanner View
     *
     *  @param nativeBannerAd provided nativeBannerAd Object
     *  @param isSkippAble takes boolean to have a option view for skipping add view
     * */
    public void setNativeBannerAd(NativeBannerAd nativeBannerAd,boolean isSkippAble){
        this.isSkippAble = isSkippAble;
        setNativeBannerAd(nativeBannerAd);
    }

    /**
     * Ad Native with Medium View
     *
     *  @param nativeAd provided nativeAd Object
     *  @param isSkippAble takes boolean to have a option view for skipping add view
     * */
    public void setNativeMediumAd(NativeAd nativeAd,boolean isSkippAble){
        this.isSkippAble = isSkippAble;
        setNativeMediumAd(nativeAd);
    }

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void preCondition(AdType adType){
        if (nativeAdLayout == null) {
            inflateAdView(adType,isSkippAble);
        }
    }

    /**
     * Always replaces the current layout. Close clicks go to closeBaseView.
     */
    public void inflateAdView(AdType adType,boolean shouldShowCloseButton){
        nativeAdLayout = new NativeAdLayout.Builder(getContext())
                .setAdType(adType)
                .shouldShowCloseButton(shouldShowCloseButton)
                .setAdCloseListener(this::closeBaseView)
                .build();
        setAdView(nativeAdLayout.inflateAdLayout());
    }
}
