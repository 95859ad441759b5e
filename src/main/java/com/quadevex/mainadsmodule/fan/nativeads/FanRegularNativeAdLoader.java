/*
 * Loads a full NativeAd, with a media view as well as an icon, and renders it into a layout whose
 * title and body colors come from fields set through this class's setters. loadAd keeps the ad in
 * the nativeAd field, and the SDK listener calls renderAd only when the loaded ad is still that
 * field. renderAd fills and registers the views, hands the layout to the listener, and then, if
 * the media animation preference is on, schedules a two-step sequence on the main looper. The
 * first step enlarges the media and hides the other views, and the second shrinks the media and
 * shows the views again. onDestroy removes any steps still waiting on the handler and destroys the
 * ad.
 */
package com.quadevex.mainadsmodule.fan.nativeads;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import com.quadevex.mainadsmodule.R;
import com.quadevex.mainadsmodule.data.pref.AdsSharedPreferences;
import com.quadevex.mainadsmodule.fan.BaseAds;
import com.quadevex.mainadsmodule.fan.listener.AdsListener;
import com.quadevex.mainadsmodule.utills.AnimationUtils;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.BuildConfig;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.mbridge.msdk.foundation.d.a.b_2;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;

public class FanRegularNativeAdLoader implements BaseAds, DefaultLifecycleObserver {
    /**
     * Current ad; renderAd reads from this field rather than its parameter, and onAdLoaded ensures
     * the two are the same object.
     */
    NativeAd nativeAd;
    /**
     * Set in renderAd to the layout found under R.id.natievAdLayout, the id spelled as it is in
     * the layout resource.
     */
    NativeAdLayout adContainer;
    AdsListener listener;
    /**
     * Bound to the main looper so the delayed steps change views on the UI thread; onDestroy
     * cancels pending steps through it.
     */
    private final Handler animationHandler = new Handler(Looper.getMainLooper());
    /**
     * Read at render time, so setTitleTextColor and setBodyTextColor affect only ads rendered
     * after the call.
     */
    private int titleTextColor = Color.BLACK;
    private int bodyTextColor = Color.DKGRAY;
    private int buttonBackgroundColor = Color.BLUE;
    private int buttonTextColor = Color.DKGRAY;

    @Override
    public void loadAd(Context context, String placementId) {
        if (context == null) {
            return;
        }
        String adId = placementId;
        if (BuildConfig.DEBUG) {
            // Debug builds request the id returned by b_2.j with this literal; errors report that
            // id, while renderAd gets the raw placementId.
            adId = b_2.j(" #", placementId);
        }
        // Replaces the field, so a later callback for an ad created by an earlier loadAd fails the
        // identity check in onAdLoaded.
        nativeAd = new NativeAd(context, adId);
        String finalPlacementId = adId;
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d("ad_error", "on error is called");
                if (listener != null) {
                    // Sends finalPlacementId, which can differ from placementId in debug builds.
                    listener.onError(finalPlacementId, adError.getErrorMessage());
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores a load for any ad other than the current one, including after onDestroy
                // has cleared the field.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                renderAd(context, (NativeAd) ad, placementId);

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());


    }

    @Override
    public void renderAd(Context context, NativeAd ad, String placementId) {
        if (context == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent, so the view is detached until the receiver of onLoad adds it
        // somewhere.
        View mLayout = inflater.inflate(R.layout.fan_regular_native, null, false);
        adContainer = mLayout.findViewById(R.id.natievAdLayout);

        Log.d("StackOverflow_error", "john doe "+placementId);


        RelativeLayout choiceContainer = mLayout.findViewById(R.id.nativeAdChoiceView);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, adContainer);
        // Clears any children from the XML so the AdOptionsView is the container's only child.
        choiceContainer.removeAllViews();
        choiceContainer.addView(adOptionsView, 0);
        MediaView native_icon_image_new = mLayout.findViewById(R.id.nativeIconView);
        TextView adtitle = mLayout.findViewById(R.id.adtitle);
        MediaView native_content_image = mLayout.findViewById(R.id.nativeAdMediaView);
        TextView body = mLayout.findViewById(R.id.bodyText);
// Apply the custom colors to the views
        body.setTextColor(bodyTextColor);
        adtitle.setTextColor(titleTextColor);


        Button button = mLayout.findViewById(R.id.button);
        button.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.ButtonText)));
        adtitle.setText(nativeAd.getAdvertiserName());
        body.setText(nativeAd.getAdBodyText());
        // INVISIBLE keeps the button's space when the ad has no call to action.
        button.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        button.setText(nativeAd.getAdCallToAction());
        AdsSharedPreferences adsSharedPreferences = new AdsSharedPreferences(context);
        if (adsSharedPreferences.isAnimatable()) {
            AnimationUtils.applyTextScaleAnimation(button, 500L);
        }

        // The saved hex string gets a '#' prefix ("1E88E5" becomes "#1E88E5"); if null or empty,
        // R.color.ButtonText is used. An unparseable value makes Color.parseColor throw
        // IllegalArgumentException.
        int color = adsSharedPreferences.loadColorData() != null && !adsSharedPreferences.loadColorData().isEmpty() ? Color.parseColor("#" + adsSharedPreferences.loadColorData()) : ContextCompat.getColor(context, R.color.ButtonText);
        button.setBackgroundTintList(ColorStateList.valueOf(color));
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(adtitle);
        clickableViews.add(native_icon_image_new);
        clickableViews.add(native_content_image);
        clickableViews.add(button);
        // Registers the media view as the main media and the icon view as the icon; title, icon,
        // media and button are the click targets.
        nativeAd.registerViewForInteraction(mLayout, native_content_image, native_icon_image_new, clickableViews);

        // The listener receives the view before the optional animation is scheduled, so the
        // sequence runs on a layout the caller already holds.
        if (listener != null) {
            listener.onLoad(placementId,mLayout);
        }

        if (adsSharedPreferences.isMediaAnimatable()) {
            // Timeline: two seconds after render the media animates to 200dp while the other views
            // disappear, and two seconds after that it animates to 125dp and they reappear, so the
            // sequence ends about four seconds after render.
            animationHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        animateHeightIncrease(native_content_image, 200);
                        // GONE, not INVISIBLE, so the hidden views give their space to the growing
                        // media view.
                        button.setVisibility(View.GONE);
                        native_icon_image_new.setVisibility(View.GONE);
                        adtitle.setVisibility(View.GONE);
                        body.setVisibility(View.GONE);
                        // Posted from inside the first step, so this delay counts from when the
                        // first step runs, not from render time.
                        animationHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    animateHeightIncrease(native_content_image, 125);
                                    button.setVisibility(View.VISIBLE);
                                    native_icon_image_new.setVisibility(View.VISIBLE);
                                    adtitle.setVisibility(View.VISIBLE);
                                    body.setVisibility(View.VISIBLE);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, 2000); // 2sec
                    } catch (Exception ignored) {
                    }

                }
            }, 2000); // 2sec
        }
    }

    @Override
    public void renderAd(Context context, NativeBannerAd nativeAd, String placementId) {

    }

    /**
     * Animates the view's height over 500 ms from its current layout height to heightInDp
     * converted to pixels, for example from 300 px to 200dp, which is 400 px at density 2.0. Each
     * frame writes the new value into the same LayoutParams object and reapplies it with
     * setLayoutParams so the view is laid out again.
     */
    public void animateHeightIncrease(final MediaView mediaView, int heightInDp) {
        ViewGroup.LayoutParams params = mediaView.getLayoutParams();
        int startHeight = params.height;
        int endHeight = convertDpToPx(mediaView.getContext(), heightInDp);

        ValueAnimator animator = ValueAnimator.ofInt(startHeight, endHeight);
        animator.setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                params.height = value;
                mediaView.setLayoutParams(params);
            }
        });
        animator.start();
    }

    /**
     * Converts dp to pixels using the display density and rounds to the nearest pixel; for
     * example, 125dp at density 2.625 is 328.125, which rounds to 328.
     */
    public int convertDpToPx(Context view, double dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dp, view.getResources().getDisplayMetrics()));
    }

    /**
     * The listener is read when callbacks fire, so it only needs to be set before the load
     * finishes.
     */
    public void setListener(AdsListener listener) {
        this.listener = listener;
    }

    // Setters and Getters for the color customizations

    public int getTitleTextColor() {
        return titleTextColor;
    }

    public void setTitleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
    }

    public int getBodyTextColor() {
        return bodyTextColor;
    }

    public void setBodyTextColor(int bodyTextColor) {
        this.bodyTextColor = bodyTextColor;
    }

    public int getButtonBackgroundColor() {
        return buttonBackgroundColor;
    }

    public void setButtonBackgroundColor(int buttonBackgroundColor) {
        this.buttonBackgroundColor = buttonBackgroundColor;
    }

    public int getButtonTextColor() {
        return buttonTextColor;
    }

    public void setButtonTextColor(int buttonTextColor) {
        this.buttonTextColor = buttonTextColor;
    }

    /**
     * Lifecycle callbacks pass owner to NetworkSetup.checkNotNullParameter; only onDestroy also
     * cancels pending animation steps and destroys the ad.
     */
    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // A null token removes every callback and message queued on this handler, so no animation
        // step touches the views after destruction.
        animationHandler.removeCallbacksAndMessages(null);
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }
}
