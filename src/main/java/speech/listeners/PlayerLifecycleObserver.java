/*
 * Maps the ON_DESTROY, ON_PAUSE and ON_RESUME lifecycle events to methods, so that an
 * implementation added to a Lifecycle with addObserver receives them.
 */
package speech.listeners;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public interface PlayerLifecycleObserver extends LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroyed();

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPaused();

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume();
}
