/*
 * Plain mutable holder for a frame's bytes, timestamp, zbcr metadata, width and height.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbcr;

public final class FrameData {
    public byte[] data;
    public long timestamp;
    public zbcr metadata;
    public int width;
    public int height;
}
