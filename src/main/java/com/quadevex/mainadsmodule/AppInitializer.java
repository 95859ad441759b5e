/*
 * Stores the debug flag statically and posts the current connectivity into a LiveData that a
 * default-network callback keeps updated. It then starts Initialize with the caller's
 * OnInitialized.
 */
package com.quadevex.mainadsmodule;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadevex.mainadsmodule.interfaces.OnInitialized;
import com.quadevex.mainadsmodule.utills.InternetUtil;

/**
 * Entry point of the ad module: keeps the debug flag and the connectivity state the ad views
 * observe, and starts {@link Initialize}.
 */
public class AppInitializer {
    public static boolean isDebug = false;
    public static MutableLiveData<Boolean> _isConnected = new MutableLiveData<>(false);

    public AppInitializer() {
    }

    public void init(Context context, boolean isDebug, FirebaseRemoteConfig remoteConfig, OnInitialized onInitialized) {
        AppInitializer.isDebug = isDebug;
        _isConnected.postValue(isConnected(context));
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without the system service no callback is registered, and the value stays at its first
        // check.
        if (manager != null) {
            manager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    // postValue rather than setValue, because network callbacks arrive off the
                    // main thread.
                    _isConnected.postValue(true);
                }

                @Override
                public void onLost(Network network) {
                    // Re-checks instead of posting false, since losing one network may leave
                    // another connected.
                    _isConnected.postValue(isConnected(context));
                }
            });
        }
        new Initialize().init(context, remoteConfig, onInitialized);
    }

    public static boolean isConnected(Context context) {
        return InternetUtil.isInternetConnected(context);
    }
}
