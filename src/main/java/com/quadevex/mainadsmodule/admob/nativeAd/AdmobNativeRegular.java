/*
 * Shows a Google Mobile Ads native ad inside a FrameLayout using admob_extended_regular_native.
 * loadAd can add a placeholder, then sends an AdLoader request. On success it notifies the
 * GetNativeAdListener, sets isLoaded and passes the ad to displayDownloadNativeAd. That method
 * binds the headline, body, icon, call to action and media, tints the button from a stored color
 * or buttonBackgroundColor, destroys the previous ad and adds the new view immediately. The color
 * fields are read at bind time, so changes through the setters take effect with the next displayed
 * ad. animateHeightIncrease separately animates a MediaView's height to a dp target.
 */
package com.quadevex.mainadsmodule.admob.nativeAd;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadevex.mainadsmodule.R;
import com.quadevex.mainadsmodule.data.pref.AdsSharedPreferences;
import com.quadevex.mainadsmodule.utills.AnimationUtils;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.core.content.ContextCompat;

public class AdmobNativeRegular extends FrameLayout {
    /**
     * Looked up only when an ad arrives, so setListener must be called before the load completes;
     * null skips the callback.
     */
    private GetNativeAdListener nativeAdListener;

    /**
     * Defaults used only without an AttributeSet; when attributes are present, init overwrites
     * every one of these fields.
     */
    private int titleTextColor = Color.BLACK;
    private int bodyTextColor = Color.DKGRAY;
    private int placeholderTextColor = Color.DKGRAY;
    private int buttonBackgroundColor = Color.BLUE;
    private int buttonTextColor = Color.DKGRAY;

    public AdmobNativeRegular(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public AdmobNativeRegular(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AdmobNativeRegular(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Colors missing from the XML fall back to the values passed to getColor: white button text
     * instead of dark gray, and R.color.ButtonText instead of blue for the button background.
     */
    private void init(Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.NativeAd, 0, 0);
            try {
                titleTextColor = a.getColor(R.styleable.NativeAd_titleTextColor, ContextCompat.getColor(context, android.R.color.black));
                bodyTextColor = a.getColor(R.styleable.NativeAd_bodyTextColor, ContextCompat.getColor(context, android.R.color.darker_gray));
                placeholderTextColor = a.getColor(R.styleable.NativeAd_placeholderTextColor, ContextCompat.getColor(context, android.R.color.darker_gray));
                buttonBackgroundColor = a.getColor(R.styleable.NativeAd_buttonBackgroundColor, ContextCompat.getColor(context, R.color.ButtonText));
                buttonTextColor = a.getColor(R.styleable.NativeAd_buttonTextColor, ContextCompat.getColor(context, android.R.color.white));
            } finally {
                // Recycled in finally so the TypedArray is released even if reading a color
                // throws.
                a.recycle();
            }
        }
    }

    /**
     * Animates the MediaView's height from params.height to targetDp dp over 500 ms. The view must
     * already have layout params. MATCH_PARENT and WRAP_CONTENT are negative constants, so
     * starting from either interpolates from a negative number.
     */
    public void animateHeightIncrease(final MediaView myView, int targetDp) {
        // Save the current height
        final ViewGroup.LayoutParams params = myView.getLayoutParams();

        // Calculate the target height
        // For example, 120 dp at density 2.0 gives a target of 240 px.
        int targetHeight = convertDpToPx(myView.getContext(), targetDp);

        // Animate the height change using ValueAnimator
        ValueAnimator animator = ValueAnimator.ofInt(params.height, targetHeight);
        animator.setDuration(500); // Set the duration of the animation in milliseconds

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Update the height of the View during the animation
                int newHeight = (int) animation.getAnimatedValue();
                // The same params object is updated and handed back each frame, and
                // setLayoutParams triggers a new layout so the growing height shows.
                params.height = newHeight;
                myView.setLayoutParams(params);
            }
        });

        // Start the animation
        animator.start();
    }

    /**
     * For COMPLEX_UNIT_DIP, applyDimension multiplies by the display density; the double is cast
     * to float first, so 250 dp at density 2.0 gives 500 px after rounding.
     */
    public int convertDpToPx(Context context, double dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                (float) dp,
                context.getResources().getDisplayMetrics()));
    }


    public static interface GetNativeAdListener {
        void onLoaded(NativeAd loadedAd);
    }

    /**
     * Public; set true when the first ad arrives and not reset anywhere in this class.
     */
    public boolean isLoaded = false;

    /**
     * The ad bound to the current view, kept so it can be destroyed when another ad takes its
     * place.
     */
    private NativeAd currentNativeAd;

    /**
     * Inflates a new NativeAdView on every call and swaps it in synchronously.
     */
    public void displayDownloadNativeAd(NativeAd nativeAd) {
        LayoutInflater inflate = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        NativeAdView adView = (NativeAdView) inflate.inflate(R.layout.admob_extended_regular_native,
                null, false);

        TextView titleTv = adView.findViewById(R.id.adtitle);

        titleTv.setText(nativeAd.getHeadline());
        titleTv.setTextColor(titleTextColor);
        adView.setHeadlineView(titleTv);

        TextView bodyTv = adView.findViewById(R.id.bodyText);
        bodyTv.setText(nativeAd.getBody());
        bodyTv.setTextColor(bodyTextColor);
        adView.setBodyView(bodyTv);

        ImageView imageView = adView.findViewById(R.id.nativeIconView);

        // Without an icon asset, the image view stays as inflated and is not registered as the
        // icon view.
        if (nativeAd.getIcon() != null) {

            Uri iconUri = nativeAd.getIcon().getUri();
            try {

                // Runs whenever an icon exists, even if its URI is null. setIconView is reached
                // only if Glide does not throw; otherwise the icon is left unregistered and the ad
                // still binds.
                Glide.with(this).load(iconUri).into(imageView);
                adView.setIconView(imageView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String callToAction = nativeAd.getCallToAction();
        TextView nativeAdCall = adView.findViewById(R.id.button);
        nativeAdCall.setText(callToAction);
        nativeAdCall.setTextColor(buttonTextColor);
        adView.setCallToActionView(nativeAdCall);

        // Created outside the try, so an exception from the constructor is not caught; only the
        // animation and tint below are guarded.
        AdsSharedPreferences prePreferences = new AdsSharedPreferences(getContext());

        try {
            if (prePreferences.isAnimatable()) {
                AnimationUtils.applyTextScaleAnimation(nativeAdCall, 500);
            }
            ColorStateList colors;
            // Empty uses buttonBackgroundColor. Otherwise '#' is prefixed to the stored digits, so
            // "FF5722" is read as "#FF5722", and a string parseColor rejects leaves the button's
            // tint as it was.
            if (prePreferences.loadColorData().isEmpty()) {
                Log.d("btn_color", "empty");
                colors = ColorStateList.valueOf(buttonBackgroundColor);
            } else {
                Log.d("btn_color", prePreferences.loadColorData());
                int color = Color.parseColor("#" + prePreferences.loadColorData());
                colors = ColorStateList.valueOf(color);
            }
            nativeAdCall.setBackgroundTintList(colors);
        } catch (Exception e) {
            e.printStackTrace();
        }
        MediaView mediaView = adView.findViewById(R.id.nativeAdMediaView);
        adView.setMediaView(mediaView);
        // Asset views are registered first and the ad is attached last with setNativeAd.
        adView.setNativeAd(nativeAd);

        // Re-displaying the same ad keeps it alive; only a different earlier ad is destroyed.
        if (currentNativeAd != null && currentNativeAd != nativeAd) {
            currentNativeAd.destroy();
        }
        currentNativeAd = nativeAd;
        // Removes the placeholder and any earlier ad, then adds the fresh view at once, so no
        // empty frame waits on the message queue.
        removeAllViews();
        final NativeAdView finalAdView = adView;
        addView(finalAdView);
    }

    /**
     * Changes only GONE to VISIBLE. Failures are visible only through listener, and a placeholder
     * added here remains until an ad is displayed.
     */
    public void loadAd(String unitId, AdListener listener,boolean addPlaceholderText) {
        if (getVisibility() == View.GONE) {
            setVisibility(View.VISIBLE);
        }

        if (addPlaceholderText) {
            // Sets a 250 dp minimum height that is never cleared afterwards. The placeholder
            // layout needs a view with id placeholderText, because its color is set without a null
            // check.
            setMinimumHeight(convertDpToPx(getContext(), 250));
            View placeholderText = View.inflate(getContext(), R.layout.placeholder_text, null);
            TextView textView = placeholderText.findViewById(R.id.placeholderText);
            textView.setTextColor(placeholderTextColor);
            addView(placeholderText);
        }
        AdLoader adLoader = new AdLoader.Builder(getContext(), unitId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                        NativeAd loadedAd = nativeAd;
                        // With no context the ad is destroyed at once, so the listener and display
                        // step are skipped.
                        if (getContext() == null) {
                            loadedAd.destroy();
                            return;
                        }
                        // Show the ad.
                        if (nativeAdListener != null) {
                            // The listener is notified before isLoaded is set and before the ad
                            // view is built.
                            nativeAdListener.onLoaded(loadedAd);
                        }
                        isLoaded = true;
                        displayDownloadNativeAd(loadedAd);
                    }
                })
                .withAdListener(listener)
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                        .build())
                .build();
        // Each call makes a new loader and a default AdRequest, with AdChoices pinned to the
        // top-right corner.
        adLoader.loadAd(new AdRequest.Builder().build());

    }

    public void setListener(GetNativeAdListener listener) {
        this.nativeAdListener = listener;
    }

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

    public int getPlaceholderTextColor() {
        return placeholderTextColor;
    }

    public void setPlaceholderTextColor(int placeholderTextColor) {
        this.placeholderTextColor = placeholderTextColor;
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

}
