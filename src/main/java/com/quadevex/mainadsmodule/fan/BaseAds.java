/*
 * Contract for ad components that load an ad by tag id, render native or native-banner ads, and
 * follow an Android lifecycle. Redeclaring the DefaultLifecycleObserver callbacks without bodies
 * makes them abstract, so implementers must supply all six instead of inheriting empty defaults.
 */
package com.quadevex.mainadsmodule.fan;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeBannerAd;

public interface BaseAds extends DefaultLifecycleObserver {
    void loadAd(Context context, String tagId);

    @Override
    void onCreate(LifecycleOwner owner);

    @Override
    void onDestroy(LifecycleOwner owner);

    @Override
    void onPause(LifecycleOwner owner);

    @Override
    void onResume(LifecycleOwner owner);

    @Override
    void onStart(LifecycleOwner owner);

    @Override
    void onStop(LifecycleOwner owner);

    void renderAd(Context context, NativeAd ad, String tag);

    void renderAd(Context context, NativeBannerAd nativeBannerAd, String tag);
}
