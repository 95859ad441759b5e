package request;

import android.hardware.camera2.CaptureRequest;

import java.util.HashMap;

// Written from its caller app.speech.TrackInfo (only the members it uses).
public final class CaptureRequestBuilder {
    public final HashMap<CaptureRequest.Key, Object> options = new HashMap<>();

    public void setOption(CaptureRequest.Key key, Object value) {
        this.options.put(key, value);
    }
}
