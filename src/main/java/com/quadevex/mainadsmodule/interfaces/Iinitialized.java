/*
 * Declares one initialization step that takes a context and a FirebaseRemoteConfig and reports
 * completion through OnInitialized.
 */
package com.quadevex.mainadsmodule.interfaces;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public interface Iinitialized {
    void init(Context context, FirebaseRemoteConfig mFirebaseRemoteConfig, OnInitialized onInitialized);
}
