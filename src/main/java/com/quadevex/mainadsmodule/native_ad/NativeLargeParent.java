/*
 * Shows a large native ad inside a card: it reads the stored ads configuration, picks the
 * placement by name and loads an AdMob or FAN ad chosen by the form of the placement's first key,
 * with a placeholder text view shown until the ad view arrives. loadAd is the entry point: it
 * fills remainingTime, calls loadNewAd once and, for a placement marked for renewal, starts a
 * countdown whose finish loads a new ad and starts the next countdown. The colour fields, read
 * from XML attributes in init or set through setters, are copied into each new loader, so a setter
 * change only affects ads loaded afterwards. pause cancels the countdown and play restarts it,
 * while callBack, when set, hears of each load and failure.
 */
package com.quadevex.mainadsmodule.native_ad;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwner;

import com.quadevex.mainadsmodule.AppInitializer;
import com.quadevex.mainadsmodule.R;
import com.quadevex.mainadsmodule.admob.nativeAd.AdmobNativeLarge;
import com.quadevex.mainadsmodule.data.database.UtilsAds;
import com.quadevex.mainadsmodule.data.model.AdsDataItem;
import com.quadevex.mainadsmodule.data.pref.AdsSharedPreferences;
import com.quadevex.mainadsmodule.data.repository.AdsRepository;
import com.quadevex.mainadsmodule.data.repository.interfaces.IAdsRepository;
import com.quadevex.mainadsmodule.fan.listener.AdsListener;
import com.quadevex.mainadsmodule.fan.nativeads.FanLargeNativeAdLoader;
import com.quadevex.mainadsmodule.interfaces.CallBack;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.mbridge.msdk.foundation.d.a.b_2;

import java.util.List;

import androidx.core.content.ContextCompat;

abstract class NativeLargeParent extends CardView {
    private CallBack callBack;
    private CountDownTimer countDownTimer;
    /**
     * Milliseconds the renewal countdown runs; loadAd overwrites it before any timer starts, and
     * onTick keeps it at the time left.
     */
    private int remainingTime = 5 * 60 * 1000; // 5 minutes
    /**
     * Written only by the load listeners: false after a failed request and true once an ad view
     * has arrived.
     */
    private boolean isLoaded = false;
    /**
     * Inflated once in init and added back by each loader before its request, so it shows while an
     * ad loads until the ad view replaces it.
     */
    View placeholderText;

    public NativeLargeParent(@NonNull Context context) {
        super(context, null);
        init(context, null);
    }

    public NativeLargeParent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public NativeLargeParent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Defaults for a view built in code without attributes; when attributes are given, init
     * replaces each one with the XML value or a platform colour, so the button background then
     * falls back to holo_blue_light rather than Color.BLUE.
     */
    private int titleTextColor = Color.BLACK;
    private int bodyTextColor = Color.DKGRAY;
    private int placeholderTextColor = Color.DKGRAY;
    private int buttonBackgroundColor = Color.BLUE;
    private int buttonTextColor = Color.WHITE;

    private void init(Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            // The TypedArray is recycled in the finally block so it is released even if a colour
            // lookup throws.
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.NativeAd, 0, 0);
            try {
                titleTextColor = typedArray.getColor(R.styleable.NativeAd_titleTextColor, ContextCompat.getColor(context, android.R.color.black));
                bodyTextColor = typedArray.getColor(R.styleable.NativeAd_bodyTextColor, ContextCompat.getColor(context, android.R.color.darker_gray));
                placeholderTextColor = typedArray.getColor(R.styleable.NativeAd_placeholderTextColor, ContextCompat.getColor(context, android.R.color.darker_gray));
                buttonBackgroundColor = typedArray.getColor(R.styleable.NativeAd_buttonBackgroundColor, ContextCompat.getColor(context, android.R.color.holo_blue_light));
                buttonTextColor = typedArray.getColor(R.styleable.NativeAd_buttonTextColor, ContextCompat.getColor(context, android.R.color.white));
            } finally {
                typedArray.recycle();
            }
        }
        // Inflated with no parent and attachToRoot false, then attached by the addView below;
        // removeAllViews first leaves the card holding only the placeholder.
        placeholderText = LayoutInflater.from(getContext()).inflate(R.layout.placeholder_text, null, false);
        TextView text = placeholderText.findViewById(R.id.placeholderText);
        text.setTextColor(placeholderTextColor);
        removeAllViews();
        addView(placeholderText);
    }

    /**
     * Makes one ad request. When offline it cancels the running countdown and loads nothing, but a
     * caller that then starts a timer, as loadAd and onFinish do, still starts it. A disabled
     * placement hides the card and reports failure; otherwise an empty key list or a first key
     * that neither UtilsAds check accepts loads nothing and reports nothing.
     */
    private void loadNewAd(AdsDataItem adsDataItem) {
        Log.d("native_parent", "loadNewAd");
        int flags = getContext().getApplicationInfo().flags;
        List<String> keys = adsDataItem.getKeys();

        if (!AppInitializer.isConnected(getContext())) {
            pause();
            return;
        }

        if (!adsDataItem.isEnable()) {
            setVisibility(GONE);
            if (callBack != null) {
                callBack.onAdFailedToLoad("ad data not found");
            }
            return;
        }

        setVisibility(VISIBLE);
        String adsId = keys.isEmpty() ? "" : keys.get(0); // the first key is used as the ad id
        // With AppInitializer.isDebug set, FAN receives the result of b_2.j on the key instead of
        // the key, and AdMob receives the fixed id below instead of the key.
        if (UtilsAds.isFANId(adsId)) {
            loadFAN(AppInitializer.isDebug ? b_2.j("IMG_16_9_APP_INSTALL", adsId) : adsId);
        } else if (UtilsAds.isAdmobId(adsId)) {
            loadAdmob(AppInitializer.isDebug ? "ca-app-pub-3940256099942544/2247696110" : adsId);
        }
    }

    /**
     * Each call builds a new AdmobNativeLarge carrying the colours current at this moment, then
     * shows the placeholder while the request runs.
     */
    private void loadAdmob(String adsId) {
        AdmobNativeLarge admobNative = new AdmobNativeLarge(getContext());
        admobNative.setTitleTextColor(titleTextColor);
        admobNative.setBodyTextColor(bodyTextColor);
        admobNative.setPlaceholderTextColor(placeholderTextColor);
        admobNative.setButtonBackgroundColor(buttonBackgroundColor);
        admobNative.setButtonTextColor(buttonTextColor);
        removeAllViews();
        addView(placeholderText);
        admobNative.loadAd(adsId, new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                isLoaded = false;
                // The result arrives later, so the callback returns early if the view has no
                // context by then.
                if (getContext() == null) return;
                if (callBack != null) {
                    callBack.onAdFailedToLoad(loadAdError.getMessage());
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (getContext() == null) return;
                if (callBack != null) {
                    callBack.onAdLoaded(admobNative);
                }
                removeAllViews();
                // The ad view is added in a posted runnable, so it goes in on a later pass of the
                // UI thread's queue, after this callback and its removeAllViews have finished;
                // isLoaded is already true before that runnable runs.
                NativeLargeParent.this.post(() -> {
                    addView(admobNative);
                });
                isLoaded = true;
            }
        }, true);
    }

    /**
     * Same flow as loadAdmob with FanLargeNativeAdLoader, except that placeholderTextColor is not
     * passed on and isLoaded changes before the context check, so it is updated even when the rest
     * of a callback is skipped.
     */
    private void loadFAN(String adsId) {
        FanLargeNativeAdLoader fanNativeAdLoader = new FanLargeNativeAdLoader();
        fanNativeAdLoader.setBodyTextColor(bodyTextColor);
        fanNativeAdLoader.setTitleTextColor(titleTextColor);
        fanNativeAdLoader.setButtonBackgroundColor(buttonBackgroundColor);
        fanNativeAdLoader.setButtonTextColor(buttonTextColor);

        removeAllViews();
        addView(placeholderText);
        fanNativeAdLoader.setListener(new AdsListener() {
            @Override
            public void onError(String placementId, String error) {
                isLoaded = false;
                if (getContext() == null) return;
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
                removeAllViews();
                NativeLargeParent.this.post(() -> {
                    addView(view);
                });
            }


        });
        fanNativeAdLoader.loadAd(getContext(), adsId);
    }

    // getter setter
    public int getBodyTextColor() {
        return bodyTextColor;
    }

    public int getButtonBackgroundColor() {
        return buttonBackgroundColor;
    }

    public int getButtonTextColor() {
        return buttonTextColor;
    }

    public int getPlaceholderTextColor() {
        return placeholderTextColor;
    }

    public int getTitleTextColor() {
        return titleTextColor;
    }

    /**
     * Reflects only the most recent request's result, so a later failed renewal turns it back to
     * false.
     */
    public boolean isLoaded() {
        return isLoaded;
    }

    /**
     * Reads the cached ads JSON and reports failure through callBack, without loading, when all
     * ads are disabled or no placement matches placementName; these checks run synchronously, so a
     * callBack set after this call misses them.
     */
    public void loadAd(@NonNull String placementName, LifecycleOwner owner) {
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
        // countdown runs 120 s and every later one 300 s; a stored value of 0 keeps the default
        // for the first one too.
        int duration = repository.getDefaultDuration();
        remainingTime = duration;

        if (adsSharedPreferences.load_durations() != 0) {
            remainingTime = adsSharedPreferences.load_durations();
        }

        loadNewAd(adsDataItem);

        // A placement whose is_renew is false gets just the single load above and no countdown.
        if (!adsDataItem.getIs_renew()) {
            return;
        }

        startRenewTimer(adsDataItem, remainingTime, duration);
    }

    /**
     * The previous countdown is cancelled before the new one is created, so only one timer drives
     * renewal; ticks every second record the time left in remainingTime.
     */
    private void startRenewTimer(AdsDataItem adsDataItem, int length, int duration) {
        pause();
        countDownTimer = new CountDownTimer(length, 1000) {
            @Override
            public void onTick(long l) {
                remainingTime = (int) l;
            }
            @Override
            public void onFinish() {
                loadNewAd(adsDataItem);
                remainingTime = duration;
                // Starts a new timer of the default duration, so renewal repeats until pause()
                // cancels it.
                startRenewTimer(adsDataItem, duration, duration);
            }
        }.start();
    }

    /**
     * Cancels without resetting; remainingTime keeps the last tick, but play does not read it.
     */
    public void pause() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * CountDownTimer.start begins again from the full length the timer was built with, so resuming
     * after pause restarts the whole interval rather than the time left.
     */
    public void play() {
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    // Set color methods
    public void setBodyTextColor(int bodyTextColor) {
        // Setters only store the value; an ad already on screen keeps its colours and the next
        // load uses the new ones.
        this.bodyTextColor = bodyTextColor;
    }

    public void setButtonBackgroundColor(int buttonBackgroundColor) {
        this.buttonBackgroundColor = buttonBackgroundColor;
    }

    public void setButtonTextColor(int buttonTextColor) {
        this.buttonTextColor = buttonTextColor;
    }

    public void setCallBack(CallBack callBack) {
        // A null callBack is allowed; every report is then dropped by the null checks.
        this.callBack = callBack;
    }

    public void setTitleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
    }
}
