/*
 * Banner ad container that sizes itself from a dp adsize attribute and loads an SDK ad for a
 * placement id. It swaps the placeholder text for the ad once the ad loads, and collapses on
 * error. loadAd registers the view with the given Lifecycle so that onDestroyed releases the ad,
 * and forwards SDK events to an optional BannerAdListener. heightinDp, heigthinPx and widthinPx
 * are fixed in init and drive both the requested ad size and the exact measured size.
 */
package com.quadevex.libs.ads.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.lifecycle.Lifecycle;

import com.quadevex.libs.ads.BaseView;
import com.quadevex.libs.ads.Observer;
import com.quadevex.libs.ads.R;
import com.quadevex.libs.ads.util.Utils;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class BannerAdView extends BaseView implements Observer {

    private AdView adView;
    private BannerAdListener listener;
    private int heigthinPx = 0;
    private int widthinPx = 0;
    private int heightinDp = 0;
    /**
     * Set once the lifecycle is destroyed; an ad that finishes loading after that is not attached.
     */
    private boolean isDestroyed = false;
    /**
     * Set by an ad error; from then on onMeasure stops forcing heigthinPx.
     */
    private boolean closeView = false;

    public BannerAdView(Context context) {
        super(context);
        init(null, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public void loadAd(String pid, Lifecycle owner) {
        loadBanner(pid, owner, null);
    }

    public void loadAd(String pid, Lifecycle owner, BannerAdListener listener) {
        loadBanner(pid, owner, listener);
    }


    /**
     * Maps the dp height to an SDK size: 52 gives the 50-high banner, 92 the 90-high banner and
     * 252 the 250 rectangle. Any other value falls back to the 50-high banner, so each known
     * height is 2 dp taller than its ad size.
     */
    private AdSize getAdSize(int height) {
        switch (height) {
            case 52:
                return AdSize.BANNER_HEIGHT_50;
            case 92:
                return AdSize.BANNER_HEIGHT_90;
            case 252:
                return AdSize.RECTANGLE_HEIGHT_250;
            default:
        }

        return AdSize.BANNER_HEIGHT_50;
    }

    /**
     * The 252 height gets a fixed 302 dp width. Every other height, including unknown ones, gets
     * the full screen width in dp.
     */
    private int getWidthAccordingtoHeight(int heightinDp) {
        switch (heightinDp) {
            case 52:
                return getScreenWidthinDp();
            case 92:
                return getScreenWidthinDp();
            case 252:
                return 302;
            default:
                return getScreenWidthinDp();

        }
    }

    private void init(AttributeSet attrs, int defStyle) {
        // The placeholder text is added first, so it is the child shown until an ad loads.
        initBaseTextView();
        if (attrs != null) {
            final TypedArray a = getContext().obtainStyledAttributes(
                    attrs, R.styleable.BannerAdView, defStyle, 0);
            // Defaults to 52 when the adsize attribute is absent. Without attributes the same
            // 52 default applies.
            heightinDp = a.getInt(R.styleable.BannerAdView_adsize, 52);
            // Example: the default 52 dp at density 2.625 gives heigthinPx 137. The width is the
            // screen width in dp converted back to pixels.
            heigthinPx = getHeightinPx(heightinDp);
            widthinPx = getWidthinPx(getWidthAccordingtoHeight(heightinDp));
            a.recycle();
        } else {
            heightinDp = 52;
            heigthinPx = getHeightinPx(heightinDp);
            widthinPx = getWidthinPx(getWidthAccordingtoHeight(heightinDp));
        }

    }

    private void loadBanner(String pid, Lifecycle lifecycleOwner, BannerAdListener bannerAdListener) {
        // With a null lifecycle no observer is added, so onDestroyed never runs by itself and the
        // ad is not destroyed automatically.
        if (lifecycleOwner != null) {
            lifecycleOwner.addObserver(this);
        }
        // A null listener keeps any listener set by an earlier call.
        if (bannerAdListener != null) {
            this.listener = bannerAdListener;
        }

        // The previous ad is destroyed before it is replaced, so repeated loadAd calls release the
        // earlier SDK ad view.
        if (adView != null) {
            adView.destroy();
        }
        adView = new AdView(getContext(), Utils.getId(pid), getAdSize(heightinDp));
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!closeView) {
            // Width is forced to exactly widthinPx in both branches.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthinPx, MeasureSpec.EXACTLY);
            // heigthinPx is wrapped as EXACTLY below, so the height stays fixed to the ad size
            // whatever the parent asks for.
            heightMeasureSpec = heigthinPx;
        } else {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthinPx, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(heightMeasureSpec, MeasureSpec.EXACTLY));
    }

    private final AdListener adListener = new AdListener() {
        @Override
        public void onAdLoaded(Ad ad) {
            // Nothing is attached once the view is destroyed or if no ad exists. removeAllViews
            // drops the placeholder text before the ad view is added.
            if (!isDestroyed && adView != null) {
                removeAllViews();
                setAdView(adView);
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            if (listener != null) {
                listener.onAdError(adError);
            }
            // closeView is set before collapsing, so onMeasure stops forcing the full height while
            // the height animates down.
            closeView = true;
            closeBaseView();
        }

        @Override
        public void onAdClicked(Ad ad) {
            if (listener != null) {
                listener.onAdClicked();
            }
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            if (listener != null) {
                listener.onImpression();
            }
        }
    };

    @Override
    public void onDestroyed() {
        // The view is marked destroyed before the ad is released, so a late onAdLoaded does not
        // add the ad.
        isDestroyed = true;
        if (adView != null) {
            adView.destroy();
        }

    }

    @Override
    public void onPaused() {

    }

    @Override
    public void onResume() {

    }


}
