/*
 * Creates the splash interstitial, starts loading the splash native ad, and asks the UMP SDK to
 * refresh consent. From there, proceedAfterConsent starts the timer (TimerCallback kind 2). It is
 * called at once when consent already allows ads, and also when the consent update fails.
 * continueToApp opens MainActivity and closes the splash.
 */
package com.sytatix.translation.voice.language.chat.interpreter;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.quadevex.mainadsmodule.intersititial_ad.MainInterstitial;
import com.sytatix.translation.voice.language.chat.interpreter.backend.WrapperAdapter;

import app.listeners.ConsentLoadListener;
import app.ui.TimerCallback;
import ui.binding.SplashBinding;

/**
 * Asks for consent, runs the 8 s progress bar with the splash native ad, shows the splash
 * interstitial when one is loaded, then opens the main screen.
 */
public class SplashActivity extends AppCompatActivity {
    public static int status;

    public SplashBinding binding;
    public ConsentInformation consentInformation;
    public ConsentForm consentForm;
    public MainInterstitial interstitial;
    /**
     * Guards against a second start of the timer, because proceedAfterConsent can be reached more
     * than once, for example from both the canRequestAds check and the error callback.
     */
    private boolean timerStarted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        interstitial = new MainInterstitial(this, "splash_int");
        binding.nativeAd.setCallBack(new WrapperAdapter(this, 24));
        binding.nativeAd.loadAd("splash_native", this);
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(this, new ConsentRequestParameters.Builder().build(),
                new ConsentLoadListener(this), error -> proceedAfterConsent());
        // canRequestAds reflects consent stored from an earlier session. A returning user
        // therefore starts the timer without waiting for the update callback.
        if (consentInformation.canRequestAds()) {
            proceedAfterConsent();
        }
    }

    public void proceedAfterConsent() {
        if (!timerStarted) {
            timerStarted = true;
            new TimerCallback(this, 8000, 100, 2).start();
        }
    }

    public void continueToApp() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing here takes the splash off the back stack, so Back from MainActivity does not
        // return to it.
        finish();
    }
}
