/*
 * Lifecycle observer contract. The lifecycle library calls its annotated methods on the owner's
 * destroy, pause and resume events, so an ad view can release or pause its ad together with its
 * host.
 */
package com.quadevex.libs.ads;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public interface Observer extends LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroyed();

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPaused();

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume();
}
