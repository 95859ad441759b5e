package capture;

import android.graphics.Rect;
import android.hardware.camera2.TotalCaptureResult;

import request.CaptureRequestBuilder;

// Written from its caller app.speech.TrackInfo (only the members it uses).
public interface CameraCaptureListener {
    void onCaptureResult(TotalCaptureResult result);

    float getMaxZoom();

    float getMinZoom();

    Rect getCropSensorRegion();

    void addRequestOption(CaptureRequestBuilder builder);

    void resetZoom();
}
