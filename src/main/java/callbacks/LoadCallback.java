package callbacks;

import app.ads.AdHandler;

/**
 * Load answer handed to an app.speech.TrackInfo by {@link AdHandler#requestAd()}; keeps its handler.
 */
public class LoadCallback {
    public final AdHandler handler;

    public LoadCallback(AdHandler handler) {
        this.handler = handler;
    }
}
