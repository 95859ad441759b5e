/*
 * Shows one native ad inside a card and can replace it on a countdown. loadAd reads the saved ad
 * JSON through AdsSharedPreferences, builds an AdsRepository, looks up the entry by name and sets
 * the renewal length; loadNewAd then picks the FAN or Admob loader from the format of the entry's
 * first key. Each loader puts placeholderText up first, swaps in the ad view on success and
 * reports through the optional CallBack, while isLoaded records the latest result. A
 * CountDownTimer calls loadNewAd again each period, and pause and play cancel and restart it.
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
import com.quadevex.mainadsmodule.admob.nativeAd.AdmobNativeRegular;
import com.quadevex.mainadsmodule.data.database.UtilsAds;
import com.quadevex.mainadsmodule.data.model.AdsDataItem;
import com.quadevex.mainadsmodule.data.pref.AdsSharedPreferences;
import com.quadevex.mainadsmodule.data.repository.AdsRepository;
import com.quadevex.mainadsmodule.data.repository.interfaces.IAdsRepository;
import com.quadevex.mainadsmodule.fan.listener.AdsListener;
import com.quadevex.mainadsmodule.fan.nativeads.FanRegularNativeAdLoader;
import com.quadevex.mainadsmodule.interfaces.CallBack;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.mbridge.msdk.foundation.d.a.b_2;

import java.util.List;

import androidx.core.content.ContextCompat;

/**
 * The styling fields are copied into a fresh loader object on every load, so changes made through
 * the setters only show on the next load or timer renewal.
 */
abstract class NativeRegularParent extends CardView {

    private CallBack callBack;
    private int titleTextColor = Color.BLACK;
    private int bodyTextColor = Color.DKGRAY;
    private int placeholderTextColor = Color.DKGRAY;
    private int buttonBackgroundColor = Color.BLUE;
    private int buttonTextColor = Color.WHITE;

    /**
     * Inflated anew by loadAd and added by both loaders while a request runs; it stays null until
     * loadAd gets past the connection check, so loadNewAd must not run before that.
     */
    View placeholderText;
    private CountDownTimer countDownTimer;
    /**
     * Milliseconds left before the next renewal; onTick keeps it current each second, and 300000
     * (five minutes) only holds until loadAd replaces it.
     */
    private int remainingTime = 300000;
    /**
     * Reflects the latest request: false after a failure, true after a load, and unchanged while a
     * request is still pending.
     */
    private boolean isLoaded = false;

    public NativeRegularParent(@NonNull Context context) {
        super(context, null);
        init(context, null);
    }

    /**
     * Chooses the ad network from the format of the entry's first key. Being offline cancels the
     * renewal timer and leaves the view as it is, while a disabled entry hides the view and
     * reports failure. An empty key list leaves the key as an empty string, and a key that neither
     * UtilsAds check accepts starts no request and fires no callback.
     */
    private void loadNewAd(final AdsDataItem adsDataItem) {
        Log.d("native_parent", "loadNewAd");
        int flags = getContext().getApplicationInfo().flags;
        List<String> keys = adsDataItem.getKeys();

        if (!AppInitializer.isConnected(getContext())) {
            pause();
            return;
        }

        if (!adsDataItem.isEnable()) {
            setVisibility(GONE);
            if (callBack != null)
                callBack.onAdFailedToLoad("ad data not found");
            return;
        } else {
            setVisibility(VISIBLE);
        }

        String key = "";
        if (!keys.isEmpty())
            key = keys.get(0);

        if (UtilsAds.isFANId(key)) {

            // In debug builds the key is first passed through b_2.j with the fixed string shown;
            // other builds use the key as stored.
            loadFAN(AppInitializer.isDebug ? b_2.j("IMG_16_9_APP_INSTALL", key) : key);

        } else if (UtilsAds.isAdmobId(key)) {
            // In debug builds a fixed Admob unit id replaces the configured key.
            loadAdmob(AppInitializer.isDebug ? "ca-app-pub-3940256099942544/2247696110" : key);
        }

    }

    public NativeRegularParent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public NativeRegularParent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Reads the five colors from the NativeAd styleable. When attrs is given but an attribute is
     * missing, the fallback is the platform color named here, which for the button background
     * differs from the Color.BLUE initializer; without attrs the initializers stay.
     */
    private void init(Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            final TypedArray a = context.getTheme().obtainStyledAttributes(
                    attrs, R.styleable.NativeAd, 0, 0);
            try {
                titleTextColor = a.getColor(R.styleable.NativeAd_titleTextColor, ContextCompat.getColor(context, android.R.color.black));
                bodyTextColor = a.getColor(R.styleable.NativeAd_bodyTextColor, ContextCompat.getColor(context, android.R.color.darker_gray));
                placeholderTextColor = a.getColor(R.styleable.NativeAd_placeholderTextColor, ContextCompat.getColor(context, android.R.color.darker_gray));
                buttonBackgroundColor = a.getColor(R.styleable.NativeAd_buttonBackgroundColor, ContextCompat.getColor(context, android.R.color.holo_blue_light));
                buttonTextColor = a.getColor(R.styleable.NativeAd_buttonTextColor, ContextCompat.getColor(context, android.R.color.white));
            } finally {
                // Recycled in finally so the TypedArray is returned even if a lookup throws.
                a.recycle();
            }
        }
    }

    /**
     * Applies the current colors to a new loader, shows the placeholder, then swaps in the loaded
     * view.
     */
    private void loadAdmob(String key) {
        AdmobNativeRegular adm = new AdmobNativeRegular(getContext());
        adm.setTitleTextColor(titleTextColor);
        adm.setBodyTextColor(bodyTextColor);
        adm.setPlaceholderTextColor(placeholderTextColor);
        adm.setButtonBackgroundColor(buttonBackgroundColor);
        adm.setButtonTextColor(buttonTextColor);
        // Clearing first removes any earlier ad and the previous placeholder, so adding
        // placeholderText never meets a view that already has this parent.
        removeAllViews();
        addView(placeholderText);
        adm.loadAd(key,
                new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError e) {
                        super.onAdFailedToLoad(e);
                        isLoaded = false;
                        // No report once the view has no context; a failure leaves the placeholder
                        // on screen.
                        if (getContext() == null) return;
                        if (callBack != null) {
                            callBack.onAdFailedToLoad(e.getMessage());

                        }

                    }


                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        if (getContext() == null) return;
                        if (callBack != null) {
                            // The callback is handed the loader view before it is attached here.
                            callBack.onAdLoaded(adm);

                        }

                        removeAllViews();
                        // The add is posted, so it runs on a later pass of the main thread's
                        // message queue, after this listener returns.
                        post(new Runnable() {
                            @Override
                            public void run() {
                                addView(adm);
                            }
                        });
                        isLoaded = true;
                    }
                }, true);
    }

    /**
     * Same flow as loadAdmob through the FAN loader, except that the view to show comes from
     * onLoad rather than from the loader object.
     */
    private void loadFAN(String key) {
        FanRegularNativeAdLoader facebookMRECAdView = new FanRegularNativeAdLoader();
        facebookMRECAdView.setBodyTextColor(bodyTextColor);
        facebookMRECAdView.setTitleTextColor(titleTextColor);
        facebookMRECAdView.setButtonBackgroundColor(buttonBackgroundColor);
        facebookMRECAdView.setButtonTextColor(buttonTextColor);
        removeAllViews();
        addView(placeholderText);
        facebookMRECAdView.setListener(new AdsListener() {

            @Override
            public void onError(String key, String message) {
                isLoaded = false;
                if (getContext() == null) return;
                if (callBack != null) {
                    callBack.onAdFailedToLoad(message);

                }
            }

            @Override
            public void onLoad(String key, View view) {
                // Unlike the failure path, isLoaded is set before the context check.
                isLoaded = true;
                if (getContext() == null) return;
                removeAllViews();

                if (callBack != null) {
                    callBack.onAdLoaded(view);
                }

                removeAllViews();
                post(new Runnable() {
                    @Override
                    public void run() {
                        addView(view);
                    }
                });
            }
        });
        facebookMRECAdView.loadAd(getContext(), key);
    }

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

    public boolean isLoaded() {
        return isLoaded;
    }

    /**
     * Entry point that checks connectivity, prepares the placeholder, resolves the named entry
     * from the saved JSON and starts the first load. Being offline, an empty saved string, all ads
     * disabled or an unknown name each end the call early, and only the last two notify the
     * callback.
     */
    public void loadAd(String key, @Nullable LifecycleOwner lifecycleOwner) {

        if (!AppInitializer.isConnected(getContext())) {
            pause();
            return;
        }

        placeholderText = LayoutInflater.from(getContext()).inflate(R.layout.placeholder_text, null, false);
        TextView placeholder = placeholderText.findViewById(R.id.placeholderText);
        placeholder.setTextColor(placeholderTextColor);
        AdsSharedPreferences adsSharedPreferences = new AdsSharedPreferences(getContext());

        String jsonData = adsSharedPreferences.loadAdsData();
        // Only an empty string stops here; a null value goes on to AdsRepository.
        if (jsonData != null && jsonData.isEmpty()) return;

        IAdsRepository adsRepository = new AdsRepository(jsonData);


        if (!adsRepository.isAllAdsEnabled()) {
            if (callBack != null) callBack.onAdFailedToLoad("All ads are disabled");
            return;
        }


        AdsDataItem adsDataItem = adsRepository.getDataByName(key);

        if (adsDataItem == null) {
            if (callBack != null) callBack.onAdFailedToLoad("ad data not found");
            return;
        }

        Log.d("native_parent", adsDataItem.toString());
        // The first countdown uses a nonzero saved duration if there is one, while later cycles
        // use the repository default. Example: default 60000 and saved 15000 give a reload after
        // 15 s, then one every 60 s.
        final int duration = adsRepository.getDefaultDuration();

        remainingTime = duration;
        if (adsSharedPreferences.load_durations() != 0) {
            remainingTime = adsSharedPreferences.load_durations();
        }

        loadNewAd(adsDataItem);
        // Entries that do not renew load once and start no timer here.
        if (!adsDataItem.getIs_renew()) {
            return;
        }

        // Reloads the ad each time the timer runs out, then restarts it with the full duration
        startRenewTimer(adsDataItem, remainingTime, duration);

    }

    /**
     * Cancels any running timer first so at most one countdown drives reloads; ticks arrive every
     * 1000 ms.
     */
    private void startRenewTimer(final AdsDataItem adsDataItem, int length, final int duration) {
        if (countDownTimer != null)
            countDownTimer.cancel();
        countDownTimer = new CountDownTimer(length, 1000) {
            @Override
            public void onFinish() {
                loadNewAd(adsDataItem);
                remainingTime = duration;
                // Restarting from onFinish makes the cycle repeat until pause cancels it.
                startRenewTimer(adsDataItem, duration, duration);
            }

            @Override
            public void onTick(long millis_until_finished) {
                remainingTime = (int) millis_until_finished;
            }
        }.start();
    }


    /**
     * Cancels the countdown but keeps the timer object, so play can start it again.
     */
    public void pause() {
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    /**
     * CountDownTimer.start restarts from the length the timer was built with, not from
     * remainingTime; nothing happens if no timer was created.
     */
    public void play() {
        if (countDownTimer != null)
            countDownTimer.start();
    }

    public void setBodyTextColor(int bodyTextColor) {
        this.bodyTextColor = bodyTextColor;
    }

    public void setButtonBackgroundColor(int buttonBackgroundColor) {
        this.buttonBackgroundColor = buttonBackgroundColor;
    }

    public void setButtonTextColor(int buttonTextColor) {
        this.buttonTextColor = buttonTextColor;
    }

    /**
     * A null callback is allowed, since every report site checks for it.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void setTitleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
    }
}
