/*
 * Closeable optional module API that is also a lifecycle observer, so any lifecycle it is
 * registered with closes it when the owner reaches ON_DESTROY.
 */
package vision.text.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.common.api.OptionalModuleApi;

import java.io.Closeable;

public interface LifecycleDetector extends Closeable, OptionalModuleApi, LifecycleObserver {
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();

}
