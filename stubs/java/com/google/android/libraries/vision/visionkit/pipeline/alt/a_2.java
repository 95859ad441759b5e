// Stand-in for ML Kit's vision pipeline native interface (com.google.android.libraries.vision.visionkit.pipeline.alt,
// part of ML Kit text recognition; the served interface is package-private under another name): the interface only, as implemented by the app.
package com.google.android.libraries.vision.visionkit.pipeline.alt;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public interface a_2 {
    long initialize(byte[] config, long frameManager, long frameBufferReleaseCallback, long resultsCallback, long isolationCallback, long flags);

    boolean stop(long pipeline);

    void waitUntilIdle(long pipeline);

    void start(long pipeline);

    void close(long pipeline, long frameManager, long frameBufferReleaseCallback, long resultsCallback, long isolationCallback);

    long initializeFrameManager();

    long initializeFrameBufferReleaseCallback(long callback);

    long initializeIsolationCallback();

    long initializeResultsCallback();

    byte[] process(long pipeline, long frameManager, long timestamp, byte[] data, int width, int height, int rotation, int format);

    byte[] processBitmap(long pipeline, long timestamp, Bitmap bitmap, int width, int height, int rotation, int format);

    byte[] processYuvFrame(long pipeline, long timestamp, ByteBuffer yBuffer, ByteBuffer uBuffer, ByteBuffer vBuffer, int width, int height, int yRowStride, int uvRowStride, int uvPixelStride, int rotation);
}
