/*
 * Full-screen activity that displays the native ad held in Vals.nativeAd, which
 * StaticInterstitialAd loads and then starts this activity to show. onCreate binds the ad's parts
 * to the layout views through NativeAdViewBinder. onDestroy releases and clears the shared ad, so
 * another load is needed before the next display.
 */
package com.quadevex.libs.ads.interstitial;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quadevex.libs.ads.R;
import com.quadevex.libs.ads.nativeads.nativead.NativeAdViewBinder;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;

import app.tasks.ActionTarget;

public class AdActivity extends ActionTarget {

    private void closeActivity(View v) {
        finish();
    }

    /**
     * Static entry point for the close action; it calls the same private closeActivity that the
     * close button's listener uses.
     */
    public static void onCloseButtonClick(AdActivity adActivity, View view) {
        adActivity.closeActivity(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad);

        NativeAdLayout nativeAdLayout = findViewById(R.id.nativeAdLayout);
        MediaView mediaView = findViewById(R.id.mediaView);
        MediaView icon = findViewById(R.id.iconView);
        TextView nativeAdCallToAction = findViewById(R.id.btnCTA);
        TextView closeBtn = findViewById(R.id.btnClose);
        TextView nativeAdTitle = findViewById(R.id.headlineText);
        TextView nativeAdBody = findViewById(R.id.bodyText);
        FrameLayout adChoicesContainer = findViewById(R.id.optionView);
        closeBtn.setOnClickListener(this::closeActivity);

        // If the shared ad was cleared before this activity started, the views stay unbound and
        // only the close button works.
        if (Vals.nativeAd != null) {
            new NativeAdViewBinder.Builder(this)
                    .setHeadLineTextView(nativeAdTitle)
                    .setBodyTextView(nativeAdBody)
                    .setMediaView(mediaView)
                    .setIconView(icon)
                    .setNativeAdLayout(nativeAdLayout)
                    .setCalltoActionView(nativeAdCallToAction)
                    .setOptionViewHolder(adChoicesContainer)
                    .setSingleAdOptionIcon(true)
                    .setOptionViewIconColor(getResources().getColor(R.color.colorBlue))
                    .build().setNativeAd(Vals.nativeAd);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering before destroy detaches the ad from the views bound in onCreate. Nulling
        // the field lets StaticInterstitialAd.showAd see that no ad is ready.
        if (Vals.nativeAd != null) {
            Vals.nativeAd.unregisterView();
            Vals.nativeAd.destroy();
            Vals.nativeAd = null;
        }
    }
}
