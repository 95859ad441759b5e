/*
 * Builds one ad view for a chosen ad type and fills it with the assets of a loaded Facebook ad.
 * inflateAdLayout must run first. It picks a layout resource by type, keeps the root view, wires
 * the close button and hides the root. Each inflate...Assets method then looks up the child views
 * inside the adView container. It hands them to a view binder with a single ad-option icon and
 * shows the root. Before inflateAdLayout has run, those methods do nothing. A close click goes to
 * the listener, or, when none is set, collapses the root's height to zero.
 */
package com.quadevex.libs.ads.nativeads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quadevex.libs.ads.AdType;
import com.quadevex.libs.ads.R;
import com.quadevex.libs.ads.anim.AnimUtils;
import com.quadevex.libs.ads.nativeads.nativead.NativeAdViewBinder;
import com.quadevex.libs.ads.nativeads.nativebanner.NativeBannerViewBinder;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeBannerAd;

class NativeAdLayout {

    /**
     * Null until inflateAdLayout runs and replaced on each later call to it; every other method
     * checks it for null before touching views.
     */
    private View rootView;
    private final Context context;
    private final AdType adType;
    /**
     * Decides both whether the close button is shown and whether the fallback collapse animation
     * may run.
     */
    private final boolean isCloseAble;
    /**
     * When non-null, this listener takes every close click, and the built-in collapse animation is
     * then skipped.
     */
    private final AdCloseListener adCloseListener;

    private NativeAdLayout(Builder builder){
        context = builder.context;
        adType = builder.adType;
        isCloseAble = builder.isCloseAble;
        adCloseListener = builder.listener;
    }

    public static class Builder {
        /**
         * Defaults give the standard native layout with the close button hidden and no listener,
         * so a Builder given only a context is enough.
         */
        private AdType adType = AdType.NATIVE;
        private boolean isCloseAble = false;
        private AdCloseListener listener = null;
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public NativeAdLayout build(){
            return new NativeAdLayout(this);
        }
        /**
         * register a AdCloseListener to receive CloseAd callbacks
         *
         *  @param listener the callback that will run
         * */
        public Builder setAdCloseListener(AdCloseListener listener) {
            this.listener = listener;
            return this;
        }
        /**
         * set Ad type for example Medium, Native or Native Banner
         *
         *  @param adType for which perspective ad is required
         * */
        public Builder setAdType(AdType adType) {
            this.adType = adType;
            return this;
        }
        /**
         * if set to true Ad will be Closeable
         *
         *  @param isCloseAble to make this ad Closable
         * */
        public Builder shouldShowCloseButton(boolean isCloseAble) {
            this.isCloseAble = isCloseAble;
            return this;
        }
    }

    /**
     * Does nothing when the inflated layout has no btnCloseAd view; the click handler is attached
     * even when the button is hidden.
     */
    private void setUpCloseButton(){
        if (rootView != null) {
            View view = rootView.findViewById(R.id.btnCloseAd);
            if (view != null) {
                view.setVisibility( isCloseAble ? View.VISIBLE : View.GONE);
                view.setOnClickListener(v -> {
                    if (adCloseListener != null) {
                        adCloseListener.onCloseButtonClicked();
                    } else if (isCloseAble && rootView != null) {
                        AnimUtils.getInstance().changeViewHeightwithAnim(
                                rootView, rootView.getMeasuredHeight(), 0);
                    }
                });
            }
        }
    }

    @SuppressLint("InflateParams")
    public View inflateAdLayout() {
        LayoutInflater inflater = LayoutInflater.from(context);
        int layout;
        // Only NATIVE_MEDIUM and NATIVE_BANNER get their own layouts; NATIVE and any other type
        // fall to native_ad_layout_01, so AdType.NATIVE yields native_ad_layout_01.
        switch (adType) {
            case NATIVE_MEDIUM:
                layout = R.layout.native_medium_layout;
                break;
            case NATIVE_BANNER:
                layout = R.layout.native_banner_ad;
                break;
            default:
                layout = R.layout.native_ad_layout_01;
                break;
        }
        // Inflated without a parent, so the root's XML layout params are not applied until a
        // caller adds this view to a container.
        rootView = inflater.inflate(layout, null);
        setUpCloseButton();
        // Kept invisible, still taking its space, until one of the inflate...Assets methods binds
        // an ad and makes it visible.
        rootView.setVisibility(View.INVISIBLE);
        return rootView;
    }

    public void inflateNativeAdAssets(NativeAd nativeAd) {
        if (rootView != null) {
            // Detaches the ad from any views it was registered with earlier before it is bound to
            // this layout.
            nativeAd.unregisterView();
            // Requires the inflated layout to hold a Facebook NativeAdLayout with id adView; the
            // asset views below are searched only inside it.
            com.facebook.ads.NativeAdLayout nativeAdLayout = (com.facebook.ads.NativeAdLayout)
                    rootView.findViewById(R.id.adView);
            MediaView iconView = nativeAdLayout.findViewById(R.id.iconView);
            TextView headline = nativeAdLayout.findViewById(R.id.headline);
            MediaView mediaView = nativeAdLayout.findViewById(R.id.mediaView);
            TextView body = nativeAdLayout.findViewById(R.id.bodyText);
            TextView callToActionButton = nativeAdLayout.findViewById(R.id.btn);
            RelativeLayout relativeLayout = nativeAdLayout.findViewById(R.id.adChoiceView);
            // The binder fills the texts and registers the views for clicks; it passes the media
            // view to Utils.shouldnotNull, so the chosen layout is expected to contain mediaView.
            NativeAdViewBinder nativeAdViewBinder = new NativeAdViewBinder.Builder(context)
                    .setIconView(iconView)
                    .setMediaView(mediaView)
                    .setHeadLineTextView(headline)
                    .setBodyTextView(body)
                    .setOptionViewHolder(relativeLayout)
                    .setCalltoActionView(callToActionButton)
                    .setNativeAdLayout(nativeAdLayout)
                    .setSingleAdOptionIcon(true)
                    .build();
            nativeAdViewBinder.setNativeAd(nativeAd);
            // The root is shown only after binding, so a half-filled ad is never visible.
            rootView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Banner variant: it looks up no media view and binds through NativeBannerViewBinder.
     */
    public void inflateNativeBannerAdAssets(NativeBannerAd nativeBannerAd) {
        if (rootView != null) {
            nativeBannerAd.unregisterView();
            com.facebook.ads.NativeAdLayout nativeAdLayout = (com.facebook.ads.NativeAdLayout)
                    rootView.findViewById(R.id.adView);
            MediaView iconView = nativeAdLayout.findViewById(R.id.iconView);
            TextView headline = nativeAdLayout.findViewById(R.id.headline);
            TextView body = nativeAdLayout.findViewById(R.id.bodyText);
            TextView callToActionButton = nativeAdLayout.findViewById(R.id.btn);
            RelativeLayout relativeLayout = nativeAdLayout.findViewById(R.id.adChoiceView);
            NativeBannerViewBinder nativeBannerViewBinder = new NativeBannerViewBinder.Builder(context)
                    .setIconView(iconView)
                    .setHeadLineTextView(headline)
                    .setBodyTextView(body)
                    .setOptionViewHolder(relativeLayout)
                    .setCalltoActionView(callToActionButton)
                    .setNativeAdLayout(nativeAdLayout)
                    .setSingleAdOptionIcon(true)
                    .build();
            nativeBannerViewBinder.setNativeBannerAd(nativeBannerAd);
            rootView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Looks up the same views as inflateNativeAdAssets; the result differs only through the layout
     * that inflateAdLayout chose for NATIVE_MEDIUM.
     */
    public void inflateNativeMediumAdAssets(NativeAd nativeAd) {
        if (rootView != null) {
            nativeAd.unregisterView();
            com.facebook.ads.NativeAdLayout nativeAdLayout = (com.facebook.ads.NativeAdLayout)
                    rootView.findViewById(R.id.adView);
            TextView headline = nativeAdLayout.findViewById(R.id.headline);
            MediaView mediaView = nativeAdLayout.findViewById(R.id.mediaView);
            TextView body = nativeAdLayout.findViewById(R.id.bodyText);
            TextView callToActionButton = nativeAdLayout.findViewById(R.id.btn);
            RelativeLayout relativeLayout = nativeAdLayout.findViewById(R.id.adChoiceView);
            MediaView iconView = nativeAdLayout.findViewById(R.id.iconView);
            NativeAdViewBinder nativeAdViewBinder = new NativeAdViewBinder.Builder(context)
                    .setMediaView(mediaView)
                    .setHeadLineTextView(headline)
                    .setIconView(iconView)
                    .setBodyTextView(body)
                    .setOptionViewHolder(relativeLayout)
                    .setCalltoActionView(callToActionButton)
                    .setNativeAdLayout(nativeAdLayout)
                    .setSingleAdOptionIcon(true)
                    .build();
            nativeAdViewBinder.setNativeAd(nativeAd);
            rootView.setVisibility(View.VISIBLE);
        }
    }
}
