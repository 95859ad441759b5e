/*
 * Full-screen activity that shows the shared native ad from constants_ads. It wires the ad's text,
 * media, icon and ad-choices view into the activity_ad layout and registers them for clicks. A
 * close button stays disabled behind a short countdown, and back presses are ignored during it as
 * well. On destroy the shared ad is destroyed and cleared, so a given ad is shown by at most one
 * activity.
 */
package com.quadevex.mainadsmodule.fan.InterstitialAd;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quadevex.mainadsmodule.R;
import com.quadevex.mainadsmodule.data.pref.AdsSharedPreferences;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;

import app.tasks.ActionTarget;

import app.ui.ClickDispatcher;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class AdActivity extends ActionTarget {

    public static String KEY_CHECK = "key_check";
    /**
     * Length of the close countdown in seconds; the timer runs for countDown * 1000 ms with
     * one-second ticks.
     */
    private int countDown = 2;

    /**
     * Set only by the timer's onFinish; it gates the back button.
     */
    private boolean isCounterFinish = false;
    private boolean isFromDictionary = false;

    /**
     * Static entry point that forwards a close click to the given activity, which then finishes.
     */
    public static void onCloseClick(AdActivity adActivity, View view) {
        adActivity.handleCloseClick(view);
    }

    private void handleCloseClick(View view) {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back presses are swallowed until the countdown ends, matching the disabled close button.
        if (isCounterFinish) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad);
        getIntent();

        NativeAdLayout nativeAdLayout = findViewById(R.id.nativeAdLayout);
        MediaView nativeAdMedia = findViewById(R.id.mediaView);
        MediaView nativeAdIcon = findViewById(R.id.iconView);
        TextView nativeAdCallToAction = findViewById(R.id.btnCTA);
        TextView btnClose = findViewById(R.id.btnClose);
        TextView headlineText = findViewById(R.id.headlineText);
        TextView bodyText = findViewById(R.id.bodyText);
        FrameLayout adOptionsView = findViewById(R.id.optionView);

        // Stays disabled until onFinish, so the ad cannot be dismissed during the countdown.
        btnClose.setEnabled(false);
        //<editor-fold desc="CountDownTimer">
        new CountDownTimer(countDown * 1000, 1000) {

            public void onFinish() {
                btnClose.setText("Close");
                btnClose.setEnabled(true);
                isCounterFinish = true;
            }
            public void onTick(long i) {
                // Shows the whole seconds left plus one: with about 1998 ms remaining, 1998/1000 +
                // 1 = 2 gives "Close (2)".
                btnClose.setText("Close (" +(i/1000 + 1)+")");
            }
        }.start();
        //</editor-fold>

        btnClose.setOnClickListener(new ClickDispatcher(this, 2));

        // Without a shared ad there is nothing to show, so the activity closes at once; the timer
        // and click listener above are already set by then.
        if (constants_ads.nativeAd == null) {
            finish();
        } else {
            // Add the Ad choices icon
            AdOptionsView adOptionsView1 = new AdOptionsView(this.getApplicationContext(), constants_ads.nativeAd, nativeAdLayout);
            adOptionsView.removeAllViews();
            adOptionsView.addView(adOptionsView1, 0);

//<editor-fold desc="inflate Ad">
            // Set the Text.
            nativeAdCallToAction.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this.getApplicationContext(), R.color.ButtonText)));
            headlineText.setText(constants_ads.nativeAd.getAdvertiserName());
            bodyText.setText(constants_ads.nativeAd.getAdBodyText());

            // Set the Text.
            nativeAdCallToAction.setVisibility(constants_ads.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(constants_ads.nativeAd.getAdCallToAction());

            // Create a list of clickable views
            ArrayList<View> clickableViews = new ArrayList<>();
            clickableViews.add(headlineText);
            clickableViews.add(nativeAdIcon);
            clickableViews.add(nativeAdMedia);
            clickableViews.add(nativeAdCallToAction);

            // Register the clickable views to listen for clicks.
            constants_ads.nativeAd.registerViewForInteraction( nativeAdLayout, nativeAdMedia, nativeAdIcon, clickableViews );
//</editor-fold>

            // apply color
            String str_actionButtonColor = "#"+new AdsSharedPreferences(this.getApplicationContext()).loadColorData();
            try {
                nativeAdCallToAction.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(str_actionButtonColor)));
            }catch (Exception ignored){
                nativeAdCallToAction.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#4169E1")));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Destroys the shared ad and clears the static field, so a later launch finds null and
        // finishes instead of reusing a destroyed ad.
        NativeAdBase nativeAd = constants_ads.nativeAd;
        if (nativeAd != null) {
            nativeAd.destroy();
            constants_ads.nativeAd = null;
        }
    }
}
