package tracks;

import callbacks.LoadCallback;

/**
 * Something {@link app.ads.AdHandler#requestAd()} asks to load, answering through a LoadCallback.
 */
public interface TrackInfo {
    void load(LoadCallback callback);
}
