/*
 * Sets a pending flag before each setValue and registers every observer inside an ErrorHandler
 * wrapper that is given this instance along with the observer.
 */
package app.translate.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.error.ErrorHandler;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleEventLiveData<T> extends MutableLiveData<T> {

    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
        super.observe(owner, new ErrorHandler(16, this, observer));
    }

    @Override
    public final void setValue(T obj) {
        // The flag is raised before delivery, so it is already true while observers run.
        this.pending.set(true);
        super.setValue(obj);
    }
}
