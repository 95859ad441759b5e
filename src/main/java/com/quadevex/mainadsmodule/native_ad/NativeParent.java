/*
 * Shows a native ad in a frame: loadAd inflates the placeholder, reads the stored ads
 * configuration and loads the named placement through AdMob or FAN according to the placement's
 * first key. Renewal depends on successful loads: a finished countdown only prepares the next,
 * unstarted timer and requests a new ad, and the load listeners call play to start it. A failed
 * load therefore leaves renewal stopped until play is called from outside. The colours are fixed
 * field values copied into each loader, and callBack, when set, hears of loads and failures.
 */
package com.quadevex.mainadsmodule.native_ad;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.quadevex.mainadsmodule.AppInitializer;
import com.quadevex.mainadsmodule.R;
import com.quadevex.mainadsmodule.admob.nativeAd.AdmobNative;
import com.quadevex.mainadsmodule.data.database.UtilsAds;
import com.quadevex.mainadsmodule.data.model.AdsDataItem;
import com.quadevex.mainadsmodule.data.pref.AdsSharedPreferences;
import com.quadevex.mainadsmodule.data.repository.AdsRepository;
import com.quadevex.mainadsmodule.data.repository.interfaces.IAdsRepository;
import com.quadevex.mainadsmodule.fan.listener.AdsListener;
import com.quadevex.mainadsmodule.fan.nativeads.FanNativeAdLoader;
import com.quadevex.mainadsmodule.interfaces.CallBack;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.mbridge.msdk.foundation.d.a.b_2;

import java.util.List;

abstract class NativeParent extends FrameLayout {
    private CallBack callBack;
    private CountDownTimer countDownTimer;
    private int titleTextColor = Color.BLACK;
    private int bodyTextColor = Color.DKGRAY;
    private int placeholderTextColor = Color.DKGRAY;
    private int buttonBackgroundColor = Color.BLUE;
    /**
     * Unlike the card version, the default button text colour here is dark grey, and the colours
     * have no setters in this class.
     */
    private int buttonTextColor = Color.DKGRAY;
    private boolean isLoaded = false;
    private int remainingTime = 5 * 60 * 1000; // 5 minutes
    /**
     * Inflated anew on every loadAd call; loadAdmob adds it, which works because loadNewAd is
     * reached only through loadAd and the timer that loadAd creates.
     */
    View placeholderView;

    public boolean isLoaded() {
        return isLoaded;
    }

    public NativeParent(@NonNull Context context) {
        super(context);
    }

    public NativeParent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeParent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NativeParent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Makes one ad request. A disabled placement hides the view and reports failure; otherwise an
     * empty key list or a first key that neither UtilsAds check accepts loads nothing and reports
     * nothing. There is no connectivity check on this path.
     */
    private void loadNewAd(AdsDataItem adsDataItem) {
        Log.d("native_parent", "loadNewAd");
        int flags = getContext().getApplicationInfo().flags;
        List<String> keys = adsDataItem.getKeys();

        if (!adsDataItem.isEnable()) {
            setVisibility(GONE);
            if (callBack != null) {
                callBack.onAdFailedToLoad("ad data not found");
            }
            return;
        }

        setVisibility(VISIBLE);
        String adsId = keys.isEmpty() ? "" : keys.get(0); // the first key is used as the ad id
        if (UtilsAds.isFANId(adsId)) {
            // With AppInitializer.isDebug set, FAN receives the result of b_2.j on the key instead
            // of the key, and AdMob receives the fixed id below instead of the key.
            loadFAN(AppInitializer.isDebug ? b_2.j("IMG_16_9_APP_INSTALL", adsId) : adsId);
        } else if (UtilsAds.isAdmobId(adsId)) {
            loadAdmob(AppInitializer.isDebug ? "ca-app-pub-3940256099942544/2247696110" : adsId);
        }
    }

    /**
     * Each call builds a new AdmobNative with the current colours and shows the placeholder while
     * the request runs.
     */
    private void loadAdmob(String adsId) {
        AdmobNative admobNative = new AdmobNative(getContext());
        admobNative.setTitleTextColor(titleTextColor);
        admobNative.setBodyTextColor(bodyTextColor);
        admobNative.setPlaceholderTextColor(placeholderTextColor);
        admobNative.setButtonBackgroundColor(buttonBackgroundColor);
        admobNative.setButtonTextColor(buttonTextColor);
        removeAllViews();
        addView(placeholderView);
        admobNative.loadAd(adsId, new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                isLoaded = false;
                // The result arrives later, so the callback returns early if the view has no
                // context by then; isLoaded is updated before that check.
                if (getContext() == null) return;
                if (callBack != null) {
                    callBack.onAdFailedToLoad(loadAdError.getMessage());
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                isLoaded = true;
                if (getContext() == null) return;
                if (callBack != null) {
                    callBack.onAdLoaded(admobNative);
                }
                removeAllViews();
                // Posting defers adding the ad view to a later pass of the UI thread's queue,
                // after this callback has cleared the old views.
                NativeParent.this.post(() -> {
                    addView(admobNative);
                });
                // Restarts the current countdown from its full length, so the next renewal is
                // timed from this successful load rather than from when the request began.
                play();
            }
        }, true);
    }

    /**
     * Unlike loadAdmob, this does not put the placeholder back, so the previous ad stays in view
     * until a successful load clears it; an error leaves the view unchanged.
     */
    private void loadFAN(String adsId) {
        FanNativeAdLoader fanNativeAdLoader = new FanNativeAdLoader();
        fanNativeAdLoader.setBodyTextColor(bodyTextColor);
        fanNativeAdLoader.setTitleTextColor(titleTextColor);
        fanNativeAdLoader.setButtonBackgroundColor(buttonBackgroundColor);
        fanNativeAdLoader.setButtonTextColor(buttonTextColor);
        fanNativeAdLoader.setListener(new AdsListener() {
            @Override
            public void onError(String placementId, String error) {
                if (getContext() == null) return;
                isLoaded = false;
                if (callBack != null) {
                    callBack.onAdFailedToLoad(error);
                }
            }

            @Override
            public void onLoad(String placementId, View view) {
                isLoaded = true;
                if (getContext() == null) return;
                removeAllViews();
                if (callBack != null) {
                    callBack.onAdLoaded(view);
                }
                NativeParent.this.post(() -> {
                    addView(view);
                });
                play();
            }
        });
        fanNativeAdLoader.loadAd(getContext(), adsId);
    }

    /**
     * Entry point: it reports failure through callBack, without loading, when all ads are disabled
     * or no placement matches placementName. These checks run synchronously, so a callBack must be
     * set before this call to hear of them.
     */
    public void loadAd(@NonNull String placementName, LifecycleOwner owner) {
        this.placeholderView = LayoutInflater.from(getContext()).inflate(R.layout.placeholder_text, null, false);
        TextView text = placeholderView.findViewById(R.id.placeholderText);
        text.setTextColor(placeholderTextColor);

        AdsSharedPreferences adsSharedPreferences = new AdsSharedPreferences(getContext());
        String saveAdsJson = adsSharedPreferences.loadAdsData();

        // Only an empty, non-null string stops here; a null string still goes on to AdsRepository.
        if (saveAdsJson != null && saveAdsJson.isEmpty()) {
            return;
        }
        IAdsRepository repository = new AdsRepository(saveAdsJson);
        if (!repository.isAllAdsEnabled()) {
            if (callBack != null) {
                callBack.onAdFailedToLoad("All ads are disabled");
            }
            return;
        }

        AdsDataItem adsDataItem = repository.getDataByName(placementName);

        if (adsDataItem == null) {
            if (callBack != null) {
                callBack.onAdFailedToLoad("ad data not found");
            }
            return;
        }
        Log.d("native_parent",adsDataItem.toString());

        
        // Example: with a default duration of 300000 ms and a stored duration of 120000, the first
        // countdown runs 120 s and every later one 300 s; a stored value of 0 keeps the default.
        int duration = repository.getDefaultDuration();
        remainingTime = duration;

        if (adsSharedPreferences.load_durations() != 0) {
            remainingTime = adsSharedPreferences.load_durations();
        }

        loadNewAd(adsDataItem);

        if (!adsDataItem.getIs_renew()) {
            return;
        }

        // Any countdown from an earlier call is cancelled before it is replaced, so only one timer
        // drives renewal.
        pause();
        countDownTimer = newRenewTimer(adsDataItem, remainingTime, duration).start();
    }

    /**
     * Returns the timer unstarted, so the caller decides when it runs; onTick stores the time left
     * in remainingTime every second.
     */
    private CountDownTimer newRenewTimer(AdsDataItem adsDataItem, int length, int duration) {
        return new CountDownTimer(length, 1000) {
            @Override
            public void onTick(long l) {
                remainingTime = (int) l;
            }

            @Override
            public void onFinish() {
                // The next countdown, started by play(), uses the default duration.
                countDownTimer = newRenewTimer(adsDataItem, duration, duration);
                // The new timer is assigned before this request, so the listener's play call
                // starts it rather than the finished one.
                loadNewAd(adsDataItem);
                remainingTime = duration;
            }
        };
    }

    public void pause() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * CountDownTimer.start always counts from the full length the timer was built with, so play
     * after pause restarts the interval.
     */
    public void play() {
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    /**
     * A null callBack is allowed; every report is then dropped by the null checks.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

}
