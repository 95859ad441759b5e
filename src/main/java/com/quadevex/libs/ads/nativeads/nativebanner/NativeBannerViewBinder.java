/*
 * Fills a layout's views from a loaded native banner ad and registers them for clicks. A Builder
 * collects the views, and build copies them without any checks. setNativeBannerAd then checks the
 * context, NativeAdLayout, icon view and ad through Utils.shouldnotNull, and skips the headline,
 * body, call-to-action and option holder when they are null. Each call rewrites the option holder
 * and the texts, so one binder can be given successive ads.
 */
package com.quadevex.libs.ads.nativeads.nativebanner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadevex.libs.ads.util.Utils;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;

public class NativeBannerViewBinder {
    private final Context context;
    private final NativeAdLayout nativeAdLayout;
    private final MediaView iconView;
    private final TextView headlineTextView;
    private final TextView bodyTextView;
    private final TextView callToActionButton;
    private final ViewGroup adOptionViewHolder;
    /**
     * Passed to AdOptionsView.setSingleIcon. It stays false unless the builder sets it.
     */
    private final boolean singleOptionIcon;
    /**
     * Joined after each part's name to build the message given to Utils.shouldnotNull, for example
     * "IconView is null in NativeBannerViewBinder class".
     */
    private final String msg = " is null in NativeBannerViewBinder class";

    private NativeBannerViewBinder(Builder builder) {
        this.context = builder.context;
        this.nativeAdLayout = builder.layout;
        this.iconView = builder.iconView;
        this.headlineTextView = builder.headlineTextView;
        this.bodyTextView = builder.bodyTextView;
        this.callToActionButton = builder.button;
        this.adOptionViewHolder = builder.adOptionViewHolder;
        this.singleOptionIcon = builder.singleOptionIcon;
    }

    /**
     * The checks come before any view is changed. After them come the options view, the texts, and
     * finally click registration over the views that were set.
     */
    public void setNativeBannerAd(NativeBannerAd nativeBannerAd) {
        Utils.shouldnotNull(nativeBannerAd, "NativeBannerAd"+msg);
        Utils.shouldnotNull(context, "Context"+msg);
        Utils.shouldnotNull(nativeAdLayout, "NativeAdLayout"+msg);
        // The icon view is checked along with the required parts because it is always added to the
        // clickable list and passed to registerViewForInteraction.
        Utils.shouldnotNull(iconView, "IconView"+msg);
        // Unregister last ad
        nativeBannerAd.unregisterView();
        // Add the AdOptionsView
        if(adOptionViewHolder!=null) {
            AdOptionsView adOptionsView = new AdOptionsView(context, nativeBannerAd, nativeAdLayout);
            adOptionsView.setSingleIcon(singleOptionIcon);
            // Clearing first means repeated calls leave exactly one options view in the holder
            // rather than stacking them.
            adOptionViewHolder.removeAllViews();
            adOptionViewHolder.addView(adOptionsView, 0);
        }
        // Create native UI using the ad metadata.
        if(headlineTextView!=null){
            headlineTextView.setText(nativeBannerAd.getAdHeadline());
        }

        if(bodyTextView!=null){
            bodyTextView.setText(nativeBannerAd.getAdBodyText());
        }

        if(callToActionButton!=null) {
            // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
            // call to action, and the text is still set either way.
            callToActionButton.setVisibility(
                    nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            callToActionButton.setText(nativeBannerAd.getAdCallToAction());
        }
        // Create a list of clickable views
        ArrayList<View> clickableViews = new ArrayList<>();
        // The list keeps this order. An unset optional view is left out.
        if(headlineTextView!=null) clickableViews.add(headlineTextView);
        if(bodyTextView!=null) clickableViews.add(bodyTextView);
        if(callToActionButton!=null) clickableViews.add(callToActionButton);
        // The icon is always clickable. For example, with only the headline and button set, the
        // list is [headline, button, icon].
        clickableViews.add(iconView);
        // Register the clickable views; the icon view is passed as the second parameter
        nativeBannerAd.registerViewForInteraction(
               nativeAdLayout,
                iconView,
                clickableViews);
    }

    /**
     * Every view starts as null and singleOptionIcon as false. A required view that is never set
     * is only caught later, by the checks in setNativeBannerAd.
     */
    public static class Builder {
        private final Context context;
        private MediaView iconView = null;
        private TextView headlineTextView = null;
        private TextView bodyTextView = null;
        private TextView button = null;
        private ViewGroup adOptionViewHolder = null;
        private NativeAdLayout layout = null;
        private boolean singleOptionIcon = false;

        public Builder(Context context) {
            this.context = context;
        }

        public NativeBannerViewBinder build() {
            return new NativeBannerViewBinder(this);
        }

        public Builder setBodyTextView(TextView bodyTextView) {
            this.bodyTextView = bodyTextView;
            return this;
        }

        public Builder setCalltoActionView(TextView button) {
            this.button = button;
            return this;
        }

        public Builder setHeadLineTextView(TextView headlineTextView) {
            this.headlineTextView = headlineTextView;
            return this;
        }

        public Builder setIconView(MediaView iconView) {
            this.iconView = iconView;
            return this;
        }

        public Builder setNativeAdLayout(NativeAdLayout nativeAdLayout) {
            this.layout = nativeAdLayout;
            return this;
        }

        public Builder setOptionViewHolder(ViewGroup adOptionViewHolder) {
            this.adOptionViewHolder = adOptionViewHolder;
            return this;
        }

        public Builder setSingleAdOptionIcon(boolean singleOptionIcon) {
            this.singleOptionIcon = singleOptionIcon;
            return this;
        }

    }
}
