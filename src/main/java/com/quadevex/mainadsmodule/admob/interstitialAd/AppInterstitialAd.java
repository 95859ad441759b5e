/*
 * Wraps one AdMob interstitial behind two load paths that share the held ad and a loaded flag.
 * Each load callback keeps the ad and sets the flag. A fullscreen listener attached to the ad
 * passes show events on to an InterstitialCallback and clears the ad when the ad is dismissed. The
 * first load overload reports to the stored callback field and attaches its listener through
 * setCallback. The second reports only to its argument and builds its own listener. show displays
 * a held ad, and once that ad is spent a new load is needed.
 */
package com.quadevex.mainadsmodule.admob.interstitialAd;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AppInterstitialAd {


    /**
     * Ready ad, or null before a load succeeds and after a failed load or a dismissal; with the
     * setCallback listener it is also cleared when the ad fails to show.
     */
    private InterstitialAd mInterstitialAd;
    private String TAG = "AppInterstitial";
    /**
     * Read by the first load overload and by the setCallback listener; it may be null, and every
     * use checks for that.
     */
    InterstitialCallback interstitialCallback;
    /**
     * Set when a load succeeds and cleared by failure or dismissal; see the showed handler in
     * setCallback for where it drops during display.
     */
    private boolean isAdLoaded = false;

    /**
     * Reports to the callback field. The fullscreen callback from setCallback is attached when the
     * ad loads.
     */
    public void load(Context context, String unitId) {


        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(context, unitId, adRequest,
                new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        isAdLoaded = true;
                        // The listener is attached here because setCallback only adds it while an
                        // ad is held; a setCallback call made before this point just stored the
                        // callback.
                        setCallback(interstitialCallback);
                        if (interstitialCallback != null)
                            interstitialCallback.onAdLoaded();
                        Log.i(TAG, "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;
                        isAdLoaded = false;
                        // A load failure is reported through the failed-to-show method, carrying
                        // the load error's message, so callers receive both kinds of failure on
                        // one method.
                        if (interstitialCallback != null)
                            interstitialCallback.onAdFailedToShowFullScreenContent(loadAdError.getMessage());
                    }
                });


    }

    /**
     * The callback parameter shadows the field and is never stored, so only this load's events
     * reach it; calling setCallback afterwards replaces this listener with one that reports to the
     * field.
     */
    public void load(Context context, String unitId, InterstitialCallback interstitialCallback) {


        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(context, unitId, adRequest,
                new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        isAdLoaded = true;
                        if (interstitialCallback != null)
                            interstitialCallback.onAdLoaded();

                        // Set the fullscreen content callback for the interstitial ad
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            // Clicks and impressions only reach super here, so the callback hears
                            // of them only through the setCallback listener.
                            @Override
                            public void onAdClicked() {
                                // Method to handle ad clicked event
                                super.onAdClicked();
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Method to handle ad dismissed event
                                super.onAdDismissedFullScreenContent();
                                // The used ad is cleared, as in setCallback's listener.
                                mInterstitialAd = null;
                                isAdLoaded = false;
                                if (interstitialCallback != null)
                                    interstitialCallback.onAdDismissedFullScreenContent();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                // Method to handle ad failed to show event
                                super.onAdFailedToShowFullScreenContent(adError);
                                // A failed show leaves mInterstitialAd and isAdLoaded set, so show
                                // can try the same ad again.
                                if (interstitialCallback != null)
                                    interstitialCallback.onAdFailedToShowFullScreenContent(adError.getMessage());
                            }

                            @Override
                            public void onAdImpression() {
                                // Method to handle ad impression event
                                super.onAdImpression();
                            }

                            // Unlike the setCallback listener, this one leaves isAdLoaded true
                            // while the ad is on screen; the flag drops only on dismissal.
                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Method to handle ad showed event
                                super.onAdShowedFullScreenContent();
                                if (interstitialCallback != null)
                                    interstitialCallback.onAdShowedFullScreenContent();
                            }
                        });

                        Log.i(TAG, "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // isAdLoaded is reset on this path as well.
                        mInterstitialAd = null;
                        isAdLoaded = false;
                        if (interstitialCallback != null)
                            interstitialCallback.onAdFailedToShowFullScreenContent(loadAdError.getMessage());
                    }
                });


    }

    public boolean isAdLoaded(){
        return isAdLoaded;
    }

    /**
     * Stores the callback and, only if an ad is held, attaches a listener that forwards every
     * fullscreen event to it; with no ad held, the first load overload attaches the listener later
     * from onAdLoaded.
     */
    public void setCallback(InterstitialCallback interstitialCallback) {
        this.interstitialCallback = interstitialCallback;

        if (mInterstitialAd != null) {
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                    // Called when a click is recorded for an ad.
                    if (interstitialCallback != null)
                        interstitialCallback.onAdClicked();
                    Log.d(TAG, "Ad was clicked.");
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    // Set the ad reference to null so you don't show the ad a second time.
                    if (interstitialCallback != null)
                        interstitialCallback.onAdDismissedFullScreenContent();
                    Log.i(TAG, "onAdDismissed");
                    Log.d("onAdDismissed", "Ad dismissed fullscreen content.");
                    // Clearing here makes show do nothing until the next successful load.
                    mInterstitialAd = null;
                    isAdLoaded = false;
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when ad fails to show.
                    if (interstitialCallback != null)
                        interstitialCallback.onAdFailedToShowFullScreenContent(adError.getMessage());
                    Log.e(TAG, "Ad failed to show fullscreen content.");
                    mInterstitialAd = null;
                    isAdLoaded = false;
                }

                @Override
                public void onAdImpression() {
                    // Called when an impression is recorded for an ad.
                    if (interstitialCallback != null)
                        interstitialCallback.onAdImpression();
                    Log.d(TAG, "Ad recorded an impression.");
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                    if (interstitialCallback != null)
                        interstitialCallback.onAdShowedFullScreenContent();
                    // The flag drops as soon as the ad shows, while mInterstitialAd stays set
                    // until dismissal, so isAdLoaded() reads false during display.
                    isAdLoaded = false;
                    Log.d(TAG, "Ad showed fullscreen content.");
                }
            });
        }
    }

    /**
     * Does nothing for a null activity or when no ad is held. It does not clear the ad itself and
     * leaves that to the attached listener.
     */
    public void show(Activity activity){
        if (activity == null) return;
        if (mInterstitialAd != null) {
            mInterstitialAd.show(activity);
        }
    }
}
