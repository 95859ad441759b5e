/*
 * Shows one named native banner inside a FrameLayout and can refresh it on a timer. loadAd reads
 * the saved ads configuration, checks the global switch and the item found by name, then records
 * its request and duration. loadNewAd shows a placeholder and loads a Facebook Audience Network or
 * AdMob banner, chosen by the item's first key. If the item allows renewal, startRenewTimer
 * repeats loadNewAd on a CountDownTimer. Call setCallBack before loadAd, because failures found
 * during loading are reported only to a callback that is already set.
 */
package com.quadevex.mainadsmodule.native_banner_ad;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.quadevex.mainadsmodule.AppInitializer;
import com.quadevex.mainadsmodule.R;
import com.quadevex.mainadsmodule.admob.nativeBanner.AdmobNativeBanner;
import com.quadevex.mainadsmodule.data.database.UtilsAds;
import com.quadevex.mainadsmodule.data.model.AdsDataItem;
import com.quadevex.mainadsmodule.data.pref.AdsSharedPreferences;
import com.quadevex.mainadsmodule.data.repository.AdsRepository;
import com.quadevex.mainadsmodule.data.repository.interfaces.IAdsRepository;
import com.quadevex.mainadsmodule.fan.listener.AdsListener;
import com.quadevex.mainadsmodule.fan.nativeads.FanNativeBannerAdLoader;
import com.quadevex.mainadsmodule.interfaces.CallBack;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.mbridge.msdk.foundation.d.a.b_2;

import java.util.List;

abstract class NativeBannerParent extends FrameLayout {
    private CallBack callBack;
    private View placeholderView;
    private CountDownTimer countDownTimer;
    /**
     * Milliseconds left in the current reload interval, updated on every timer tick.
     */
    private int remainingTime = 30000;
    /**
     * Stays -1 until loadAd reads a matching item.
     */
    private int request = -1;

    public NativeBannerParent(@NonNull Context context) {
        super(context);
    }

    public NativeBannerParent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeBannerParent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NativeBannerParent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public int getRequest() {
        return request;
    }

    public void loadAd(String name, LifecycleOwner owner) {
        // Inflated once per loadAd and reused by both loaders as the view shown while a request is
        // pending.
        placeholderView = LayoutInflater.from(getContext()).inflate(R.layout.placeholder_text,null,false);
        if (getContext() == null) return;
        try {
            AdsSharedPreferences sharedPreferences = new AdsSharedPreferences(getContext());
            String adsData = sharedPreferences.loadAdsData();
            if (adsData != null && adsData.isEmpty()) {
                if (callBack != null) callBack.onAdFailedToLoad("ad data not found");
                return;
            }
            IAdsRepository iAdsRepository = new AdsRepository(adsData);
            Log.d("banner_data", "loadAd: " + adsData);
            if (!iAdsRepository.isAllAdsEnabled()) {
                if (callBack != null) callBack.onAdFailedToLoad("all ads are disabled");
                return;
            }
            AdsDataItem adsDataItem = iAdsRepository.getDataByName(name);
            if (adsDataItem == null) {
                if (callBack != null) callBack.onAdFailedToLoad("ads are disabled");
                return;
            }
            // Only items whose number is -1 are accepted; the exception is caught below, so the
            // load stops and the failure is reported to the callback.
            if (adsDataItem.getNumber() != -1) throw new IllegalArgumentException("Invalid ads details");
            request = adsDataItem.getRequest();
            // Duration is in milliseconds, since it is passed straight to CountDownTimer.
            remainingTime = adsDataItem.getDuration();

            // Keeps the configured value for every interval after the first, even if the saved
            // duration overrides the first one.
            int duration = remainingTime;

            // A non-zero saved duration takes precedence over the config value for the first
            // countdown.
            if(sharedPreferences.load_durations()!=0){
                remainingTime = sharedPreferences.load_durations();
            }

            // The first ad loads at once; the timer only schedules the reloads after it.
            loadNewAd(adsDataItem);

            // Items without renewal get a single load and no timer.
            if (!adsDataItem.getIs_renew()) return;

            startRenewTimer(adsDataItem, remainingTime, duration);
        } catch (Exception e) {
            e.printStackTrace();
            if (callBack != null) callBack.onAdFailedToLoad(e.toString());
        }
    }

    private void startRenewTimer(AdsDataItem adsDataItem, int length, int duration) {
        // loadAd can run again on each connectivity change, so the previous timer is cancelled to
        // avoid two timers reloading in parallel.
        if (countDownTimer != null) countDownTimer.cancel();
        // Ticks every 1000 ms. Example: length 45000 gives about 45 ticks, then onFinish.
        countDownTimer = new CountDownTimer(length, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingTime = (int) millisUntilFinished;
            }

            @Override
            public void onFinish() {
                loadNewAd(adsDataItem);
                remainingTime = duration;
                // Only the first interval uses the saved duration; later ones use duration.
                startRenewTimer(adsDataItem, duration, duration);
            }
        }.start();
    }

    private void loadNewAd(AdsDataItem data) {
        int appFlags = this.getContext().getApplicationInfo().flags;
        List<String> keys = null;
        if (data != null) keys = data.getKeys();

        // A disabled item hides the whole view and reports the failure instead of loading.
        if (data != null && !data.isEnable()) {
            setVisibility(GONE);
            if (callBack != null) callBack.onAdFailedToLoad("Ad are disabled");
            return;
        } else setVisibility(VISIBLE);

        // Only the first key is used; a null or empty key list gives "", which then has to pass
        // the id checks below.
        String keys_ = keys != null && !keys.isEmpty() ? keys.get(0) : "";
        // If the key is neither kind of id, nothing is loaded and the view keeps its current
        // children.
        if (UtilsAds.isFANId(keys_)) {
            // In debug builds the key is rewritten before loading.
            if (AppInitializer.isDebug) keys_ = b_2.j("IMG_16_9_APP_INSTALL", keys_);
            loadFAN(keys_);
        } else if (UtilsAds.isAdmobId(keys_)) {
            // In debug builds every AdMob key is replaced by this fixed unit id.
            if (AppInitializer.isDebug) keys_ = "ca-app-pub-3940256099942544/2247696110";
            loadAdmob(keys_);
        }
    }

    private void loadFAN(String key) {
        FanNativeBannerAdLoader nativeAdsHelperFans = new FanNativeBannerAdLoader();
        // Old content is removed at once, but the placeholder is added in a later message on the
        // UI thread through post.
        removeAllViews();
        post(() -> {
            addView(placeholderView);
        });
        nativeAdsHelperFans.setListener(new AdsListener() {
            @Override
            public void onError(String placementId, String error) {
                if (callBack != null) callBack.onAdFailedToLoad(error);
            }

            @Override
            public void onLoad(String placementId, View view) {
                // Guards the listener when it fires after the view's context is gone.
                if (getContext() == null) return;
                removeAllViews();
                // The callback receives the ad view before the posted addView attaches it.
                if (callBack != null) callBack.onAdLoaded(view);
                post(() -> {
                    addView(view);
                });
            }
        });
        nativeAdsHelperFans.loadAd(getContext(), key);
    }

    private void loadAdmob(String key) {
        // A new helper for each load; the helper itself is the view that gets added.
        final AdmobNativeBanner admobBannerHelper = new AdmobNativeBanner(getContext());
        removeAllViews();
        post(() -> {
            addView(placeholderView);
        });
        admobBannerHelper.loadBannerAd(key, new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                if (callBack != null) callBack.onAdFailedToLoad(loadAdError.getMessage());
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (callBack != null) callBack.onAdLoaded(admobBannerHelper);
                // Removes the placeholder or the previous ad before the new banner is posted.
                removeAllViews();
                post(() -> {
                    addView(admobBannerHelper);
                });
            }
        }, true);
    }

    public void pause() {
        // remainingTime keeps its last ticked value after cancelling.
        if (countDownTimer != null) countDownTimer.cancel();
    }

    public void play() {
        // CountDownTimer.start() counts down again from the length the timer was built with, not
        // from remainingTime.
        if (countDownTimer != null) countDownTimer.start();
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }
}
