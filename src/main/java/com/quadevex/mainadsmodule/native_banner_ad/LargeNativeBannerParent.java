/*
 * Base view for the large native banner. loadAd reads the saved ad JSON, checks that ads are
 * enabled overall, finds the entry by name, accepts only entries whose number is -1, and records
 * its request value and duration before loadNewAd picks the FAN or Admob loader from the first
 * key. Rejected data and any exception thrown while loading are reported through the optional
 * CallBack. Each loader shows the placeholder while loading and swaps in the ad view on success,
 * detaching views from any old parent first, and a CountDownTimer repeats loadNewAd for entries
 * marked to renew.
 */
package com.quadevex.mainadsmodule.native_banner_ad;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.quadevex.mainadsmodule.AppInitializer;
import com.quadevex.mainadsmodule.R;
import com.quadevex.mainadsmodule.admob.nativeBanner.AdmobLargeNativeBanner;
import com.quadevex.mainadsmodule.data.database.UtilsAds;
import com.quadevex.mainadsmodule.data.model.AdsDataItem;
import com.quadevex.mainadsmodule.data.pref.AdsSharedPreferences;
import com.quadevex.mainadsmodule.data.repository.AdsRepository;
import com.quadevex.mainadsmodule.data.repository.interfaces.IAdsRepository;
import com.quadevex.mainadsmodule.fan.listener.AdsListener;
import com.quadevex.mainadsmodule.fan.nativeads.FanNativeLargeBannerAdLoader;
import com.quadevex.mainadsmodule.interfaces.CallBack;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.mbridge.msdk.foundation.d.a.b_2;

import java.util.List;

abstract class LargeNativeBannerParent extends FrameLayout {

    private CallBack callBack;
    /**
     * Copied from the entry on each loadAd; -1 until an entry passes the checks.
     */
    private int request = -1;
    private CountDownTimer countDownTimer;
    /**
     * Milliseconds left before renewal; 30000 only holds until loadAd sets it.
     */
    private int remainingTime = 30000;
    /**
     * Replaced on every loadAd; only the two attrs constructors inflate it up front, so with the
     * others it is null until loadAd.
     */
    private View placeholderView;

    public LargeNativeBannerParent(@NonNull Context context) {
        super(context);
    }

    /**
     * Tolerates a null entry, treating it as enabled with no keys, so the key stays empty. The
     * view is made visible before the network is chosen, and a key that neither UtilsAds check
     * accepts starts nothing.
     */
    private void loadNewAd(final AdsDataItem adsDataItem) {
        int flags = getContext().getApplicationInfo().flags;
        List<String> keys = adsDataItem != null ? adsDataItem.getKeys() : null;
        if (adsDataItem!=null && !adsDataItem.isEnable()) {
            setVisibility(GONE);
            if (callBack != null)
                callBack.onAdFailedToLoad("Ad are disabled");
            return;
        } else {
            setVisibility(VISIBLE);
        }

        String key = "";
        if (keys != null && !keys.isEmpty())
            key = keys.get(0);

        if (UtilsAds.isFANId(key)) {

            // In debug builds the key goes through b_2.j with the fixed string shown.
            loadFAN(AppInitializer.isDebug ? b_2.j("IMG_16_9_APP_INSTALL", key) : key);

        } else if (UtilsAds.isAdmobId(key)) {

            // Debug builds use a fixed Admob unit id instead of the key.
            loadAdmob(AppInitializer.isDebug ? "ca-app-pub-3940256099942544/2247696110" : key);

        }

    }


    public LargeNativeBannerParent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Shows the placeholder as soon as the view is inflated from XML.
        placeholderView = LayoutInflater.from(getContext()).inflate(R.layout.placeholder_text, null, false);
        removeAllViews();
        addView(placeholderView);
    }

    public LargeNativeBannerParent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        placeholderView = LayoutInflater.from(getContext()).inflate(R.layout.placeholder_text, null, false);
        removeAllViews();
        addView(placeholderView);
    }

    public LargeNativeBannerParent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void loadAdmob(String key) {
        AdmobLargeNativeBanner adm = new AdmobLargeNativeBanner(getContext());
        // Clearing happens now, but the placeholder is re-added in a posted runnable after being
        // detached from any parent, since addView throws for a view that already has one.
        removeAllViews();
        post(new Runnable() {
            @Override
            public void run() {
                ViewGroup parent = (ViewGroup) placeholderView.getParent();
                if (parent != null) {
                    parent.removeView(placeholderView);
                }
                addView(placeholderView);
            }
        });
        adm.loadBannerAd(
                key,
                new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError e) {
                        super.onAdFailedToLoad(e);
                        if (callBack != null) {
                            callBack.onAdFailedToLoad(e.getMessage());

                        }
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        if (callBack != null) {
                            callBack.onAdLoaded(adm);

                        }

                        // The callback may have attached the loader view elsewhere, so the posted
                        // add detaches it from its current parent first.
                        removeAllViews();
                        post(new Runnable() {
                            @Override
                            public void run() {
                                ViewGroup parent = (ViewGroup) adm.getParent();
                                if (parent != null) {
                                    parent.removeView(adm);
                                }
                                addView(adm);
                            }
                        });
                    }
                }, true);
    }

    /**
     * Same sequence as loadAdmob through the FAN loader, with the shown view coming from onLoad.
     */
    private void loadFAN(String key) {
        FanNativeLargeBannerAdLoader facebookMRECAdView = new FanNativeLargeBannerAdLoader();
        removeAllViews();
        post(new Runnable() {
            @Override
            public void run() {
                ViewGroup parent = (ViewGroup) placeholderView.getParent();
                if (parent != null) {
                    parent.removeView(placeholderView);
                }
                addView(placeholderView);
            }
        });
        facebookMRECAdView.setListener(new AdsListener() {

            @Override
            public void onError(String key, String message) {
                if (callBack != null) {
                    callBack.onAdFailedToLoad(message);

                }
            }

            @Override
            public void onLoad(String key, final View view) {
                // Checked on this path only; the error path reports without it.
                if (getContext() == null) return;
                removeAllViews();
                if (callBack != null) {
                    callBack.onAdLoaded(view);
                }

                post(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup parent = (ViewGroup) view.getParent();
                        if (parent != null) {
                            parent.removeView(view);
                        }
                        addView(view);
                    }
                });
            }
        });
        facebookMRECAdView.loadAd(getContext(), key);
    }

    public int getRequest() {
        return request;
    }

    /**
     * Loads the named entry; any exception thrown inside the try, including from AdsRepository, is
     * caught and its toString reported to the callback.
     */
    public void loadAd(final String key, LifecycleOwner lifecycleOwner) {
        // Inflated before the context check so the loaders always have a placeholder to add.
        placeholderView = LayoutInflater.from(getContext()).inflate(R.layout.placeholder_text, null, false);
        if (getContext() == null) return;
        try {
            AdsSharedPreferences adsSharedPreferences = new AdsSharedPreferences(getContext());

            String jsonData = adsSharedPreferences.loadAdsData();
            // An empty stored string is reported as missing data; null continues to AdsRepository.
            if (jsonData != null && jsonData.isEmpty()) {
                if (callBack != null) {
                    callBack.onAdFailedToLoad("ad data not found");
                }

                return;
            }

            IAdsRepository adsRepository = new AdsRepository(jsonData);
            Log.d("banner_data", "loadAd: " + jsonData);
            if (!adsRepository.isAllAdsEnabled()) {
                if (callBack != null) {
                    callBack.onAdFailedToLoad("all ads are disabled");
                }
                return;
            }


            final AdsDataItem adsDataItem = adsRepository.getDataByName(key);

            if (adsDataItem == null) {
                if (callBack != null) {
                    callBack.onAdFailedToLoad("ads are disabled");
                }
                return;
            }

            // Only entries whose number is -1 go on. Any other value throws and is caught below,
            // so nothing loads and the failure is reported to the callback.
            if (adsDataItem.getNumber() != -1)
                throw new IllegalArgumentException("Invalid ads details");

            // Read later through getRequest, which the subclass caches in a static field.
            request = adsDataItem.getRequest();

            // The duration comes from the entry itself, and a nonzero saved duration replaces it
            // for the first countdown only. Example: entry 30000 and saved 5000 give a reload
            // after 5 s, then one every 30 s.
            final int duration = adsDataItem.getDuration();
            remainingTime = duration;

            if (adsSharedPreferences.load_durations() != 0) {
                remainingTime = adsSharedPreferences.load_durations();
            }


            loadNewAd(adsDataItem);
            if (!adsDataItem.getIs_renew()) {

                return;
            }

            // Reloads the ad each time the timer runs out, then restarts it with the full duration
            startRenewTimer(adsDataItem, remainingTime, duration);
        } catch (Exception e) {
            e.printStackTrace();
            if (callBack != null) {
                callBack.onAdFailedToLoad(e.toString());
            }
        }

    }

    /**
     * Cancels any previous timer, then counts down length ms with 1000 ms ticks; onFinish reloads
     * and restarts with the full duration.
     */
    private void startRenewTimer(final AdsDataItem adsDataItem, int length, final int duration) {
        if (countDownTimer != null)
            countDownTimer.cancel();
        countDownTimer = new CountDownTimer(length, 1000) {
            @Override
            public void onFinish() {
                loadNewAd(adsDataItem);
                remainingTime = duration;
                startRenewTimer(adsDataItem, duration, duration);
            }

            @Override
            public void onTick(long millis_until_finished) {
                remainingTime = (int) millis_until_finished;
            }
        }.start();
    }


    /**
     * Stops renewals; the timer object stays for play.
     */
    public void pause() {
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    /**
     * start reruns the timer from its construction length, not from remainingTime.
     */
    public void play() {
        if (countDownTimer != null)
            countDownTimer.start();
    }

    /**
     * Must be set before loadAd to receive its early failures.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }
}
