/*
 * Shows the grammar screen and immediately requests the "grammar_click" interstitial with
 * CompositeCallback variant 28. A global layout listener on the content root then reports keyboard
 * visibility changes on each layout pass.
 */
package com.sytatix.translation.voice.language.chat.interpreter;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.quadevex.mainadsmodule.intersititial_ad.MainInterstitial;

import app.scan.CompositeCallback;

import app.listeners.KeyboardVisibilityListener;

public class GrammerActivity extends AppCompatActivity {
    public MainInterstitial interstitial;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grammer);
        interstitial = new MainInterstitial(this, "grammar_click");
        interstitial.setInterstitialCallback(new CompositeCallback(this, 28));
        interstitial.showInterstitial(this, "grammar_click", 1);
        // The content root is passed in so the listener can measure it on each layout pass.
        final View activityRootView = findViewById(android.R.id.content);
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new KeyboardVisibilityListener(this, activityRootView)
        );
    }
}
