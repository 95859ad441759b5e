/*
 * Observer contract whose three methods androidx lifecycle invokes on the destroy, pause and
 * resume events of the owner it is registered with.
 */
package app.net;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public interface LifecycleEvents extends LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroyed();

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPaused();

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume();
}
