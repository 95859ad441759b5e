/*
 * Shows a custom interstitial ad full screen. onCreate binds the ad holder and sets its close
 * delay from a stored duration. It activates the ad only for home or splash launches and attaches
 * a close listener.
 */
package com.sytatix.translation.voice.language.chat.interpreter;

import util.BubbleServiceRef;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import androidx.viewbinding.ViewBindings;

import com.tortator.custom_ads.CustomIntersitialAdHolder;

import ads.rewarded.AppUtils;

import app.ads.AdHandler;

public class FullScreenAdActivity extends AppCompatActivity {

    public AdHandler adHandler;
    public static final int NO_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = getLayoutInflater().inflate(R.layout.activity_full_screen_ad, null, false);
        CustomIntersitialAdHolder adHolder = ViewBindings.findChildViewById(root, R.id.customIntersitial);
        if (adHolder == null) {
            String resourceName = root.getResources().getResourceName(R.id.customIntersitial);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        RelativeLayout rootLayout = (RelativeLayout) root;

        // AdHandler variant 12 wraps the root and the holder; its loader is the same holder used
        // below.
        adHandler = new AdHandler(rootLayout, adHolder, 12);

        setContentView(rootLayout);


        String from = getIntent().getStringExtra("key");
        AppUtils.initPreferences(this);
        // Integer division gives closeDelay = time / 1000 + 1, so the default 2 yields 1 and 5000
        // yields 6. A stored 0 is special-cased to 3.
        int time = ((SharedPreferences) AppUtils.preferences.storage).getInt("store_full_screen_ad_duration", 2);

        if (time == NO_VALUE) {
            ((CustomIntersitialAdHolder) adHandler.loader).closeDelay = 3;
        } else {
            ((CustomIntersitialAdHolder) adHandler.loader).closeDelay = time / 1000 + 1;
        }

        // Matching ignores case; a null or any other key leaves the ad inactive, though the close
        // listener is still set.
        if (from != null && (from.equalsIgnoreCase("home") || from.equalsIgnoreCase("splash")))
            ((CustomIntersitialAdHolder) adHandler.loader).activate();

        ((CustomIntersitialAdHolder) adHandler.loader).setCloseListener(new BubbleServiceRef(this, 4));


    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
