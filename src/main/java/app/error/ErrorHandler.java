package app.error;

import androidx.lifecycle.Observer;

import app.translate.ui.SingleEventLiveData;

/**
 * Observer wrapper of SingleEventLiveData (kind 16): passes a value on to the wrapped observer only
 * once per setValue.
 */
public final class ErrorHandler implements Observer {
    public final int kind;
    public final SingleEventLiveData live;
    public final Observer observer;

    public ErrorHandler(int kind, SingleEventLiveData live, Observer observer) {
        this.kind = kind;
        this.live = live;
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object value) {
        if (this.live.pending.compareAndSet(true, false)) {
            this.observer.onChanged(value);
        }
    }
}
