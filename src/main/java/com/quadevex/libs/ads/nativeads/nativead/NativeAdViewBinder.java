package com.quadevex.libs.ads.nativeads.nativead;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadevex.libs.ads.util.Utils;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * this will bind Native Ad View with the help of NativeAd object
 */
public class NativeAdViewBinder {

    private final Context context;
    /**
     * Appended to the name of whichever required value is null in setNativeAd.
     */
    private final String msg = " is null in NativeAdViewBinder class";

    private final NativeAdLayout nativeAdLayout;
    private final MediaView iconView;
    private final MediaView mediaView;
    private final TextView headlineTextView;
    private final TextView bodyTextView;
    private final TextView advertiserName;
    private final TextView callToActionButton;
    private final ViewGroup adOptionViewHolder;
    /**
     * 0 means keep the AdOptionsView default color. A fully transparent black (0x00000000) is also
     * 0, so it can't be chosen.
     */
    private final int color;
    private final boolean singleOptionIcon;

    /**
     * Copies the builder's fields, so later builder calls don't affect an existing binder.
     */
    private NativeAdViewBinder(Builder builder) {
        context = builder.context;
        nativeAdLayout = builder.layout;
        iconView = builder.iconView;
        headlineTextView = builder.headlineTextView;
        bodyTextView = builder.bodyTextView;
        callToActionButton = builder.button;
        adOptionViewHolder = builder.adOptionViewHolder;
        singleOptionIcon = builder.singleOptionIcon;
        mediaView = builder.mediaView;
        advertiserName = builder.adVertiserNameTextView;
        color = builder.color;
    }

    public static class Builder {

        /**
         * All views start null, color 0 keeps the default, and the option view shows its full form
         * unless setSingleAdOptionIcon(true) is called.
         */
        private int color = 0;
        private final Context context;
        private MediaView iconView = null;
        private MediaView mediaView = null;
        private TextView headlineTextView = null;
        private TextView bodyTextView = null;
        private TextView adVertiserNameTextView = null;
        private TextView button = null;
        private ViewGroup adOptionViewHolder = null;
        private NativeAdLayout layout = null;
        private boolean singleOptionIcon = false;

        public Builder(Context context) {
            this.context = context;
        }

        public NativeAdViewBinder build() {
            return new NativeAdViewBinder(this);
        }

        /**
         * this would be a advertiser name View
         * @param adVertiserNameTextView as a view
         * */
        public Builder setAdvertiserNameTextView(TextView adVertiserNameTextView) {
            this.adVertiserNameTextView = adVertiserNameTextView;
            return this;
        }

        /**
         * this would be a body text View
         * @param bodyTextView as a view
         * */
        public Builder setBodyTextView(TextView bodyTextView) {
            this.bodyTextView = bodyTextView;
            return this;
        }

        /**
         * this would be a button view for redirection
         * @param button it can be button or textView
         * */
        public Builder setCalltoActionView(TextView button) {
            this.button = button;
            return this;
        }

        /**
         * this would be a headline view
         * @param headlineTextView it can be button or textView
         * */
        public Builder setHeadLineTextView(TextView headlineTextView) {
            this.headlineTextView = headlineTextView;
            return this;
        }

        /**
         * this would be an icon view
         * @param iconView as a view
         * */
        public Builder setIconView(MediaView iconView) {
            this.iconView = iconView;
            return this;
        }

        /**
         * this would be a mediaView
         * @param mediaView as a mediaView
         * */
        public Builder setMediaView(MediaView mediaView) {
            this.mediaView = mediaView;
            return this;
        }

        /**
         * this would be a nativeAdLayout view for redirection
         * @param layout it can be Layout
         * */
        public Builder setNativeAdLayout(NativeAdLayout layout) {
            this.layout = layout;
            return this;
        }

        /**
         * this would be a viewHolder for Facebook adOption view
         * @param adOptionViewHolder as a viewGroup(Relative-Linear-Frame etc.)
         * */
        public Builder setOptionViewHolder(ViewGroup adOptionViewHolder) {
            this.adOptionViewHolder = adOptionViewHolder;
            return this;
        }

        /**
         * this would use to set Facebook Ad option view color
         * @param color as a color
         * */
        public Builder setOptionViewIconColor(int color) {
            // A value of 0 leaves the icon color unchanged; see setNativeAd.
            this.color = color;
            return this;
        }

        /**
         * set option view to single Icon
         * @param b for single Icon
         * */
        public Builder setSingleAdOptionIcon(boolean b) {
            this.singleOptionIcon = b;
            return this;
        }
    }

    /**
     * This method registers a Facebook NativeAd instance with a nativeAdLayout layer this
     * means the NativeAd will be registered with bunch of other helper like
     * NativeAdLayout, AdOptionViews click and MediaView.
     *
     *  @param nativeAd instance of FacebookNativeAd
     */
    public void setNativeAd(NativeAd nativeAd) {
        // nativeAd, context, layout and mediaView are required. The other views are optional.
        Utils.shouldnotNull( nativeAd, "NativeAd" + msg);
        Utils.shouldnotNull( context, "Context" + msg);
        Utils.shouldnotNull( nativeAdLayout, "NativeAdLayout" + msg);
        Utils.shouldnotNull( mediaView, "MediaView" + msg);

        // Clears any earlier registration so the ad isn't bound to two sets of views.
        nativeAd.unregisterView();
        AdOptionsView adOptionsView = null;
        // No AdOptionsView is created unless a holder was given.
        if (adOptionViewHolder != null) {
            adOptionsView = new AdOptionsView(context, nativeAd, nativeAdLayout);
            if(color != 0) {
                adOptionsView.setIconColor(color);
            }
            adOptionsView.setSingleIcon(singleOptionIcon);
            // Clearing first keeps repeated binds from stacking option views. Index 0 puts it
            // first in the holder.
            adOptionViewHolder.removeAllViews();
            adOptionViewHolder.addView(adOptionsView, 0);
        }

        // Setting the Text.
        if (advertiserName != null) advertiserName.setText( nativeAd.getAdvertiserName() );
        if (headlineTextView != null) headlineTextView.setText( nativeAd.getAdHeadline() );
        if (bodyTextView != null) bodyTextView.setText(  nativeAd.getAdBodyText() );
        if (callToActionButton != null) {
            // INVISIBLE keeps the button's space so the layout doesn't shift when there is no call
            // to action.
            callToActionButton.setVisibility(
                    nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            callToActionButton.setText(  nativeAd.getAdCallToAction() );
        }

        // Register the views to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        if (headlineTextView != null) clickableViews.add(headlineTextView);
        if (bodyTextView != null) clickableViews.add(bodyTextView);
        if (callToActionButton != null) clickableViews.add(callToActionButton);

        clickableViews.add(mediaView);
        if(advertiserName != null)
            clickableViews.add(advertiserName);

        // When an icon view is given it joins the clickable views and goes to the overload that
        // takes an icon view. Otherwise the overload without one is used.
        if(iconView != null) {
            clickableViews.add(iconView);
            nativeAd.registerViewForInteraction(nativeAdLayout, mediaView, iconView, clickableViews);
        }
        else {
            nativeAd.registerViewForInteraction(nativeAdLayout, mediaView, clickableViews);
        }
    }
}
