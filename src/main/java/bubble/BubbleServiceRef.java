package bubble;

import android.app.Service;

/** The bubble service a FloatingBubbleService hands to its touch listener (it starts FloatingActivity from it). */
public final class BubbleServiceRef {
    public final Service service;

    public BubbleServiceRef(Service service) {
        this.service = service;
    }
}
