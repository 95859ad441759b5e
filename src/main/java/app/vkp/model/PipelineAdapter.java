package app.vkp.model;

import app.proto.PipelineConfig;

/**
 * Only passes config to the superclass constructor and adds no behaviour.
 */
public final class PipelineAdapter extends com.google.android.libraries.vision.visionkit.pipeline.alt.b_2 {
    public PipelineAdapter(PipelineConfig config) {
        super(config);
    }
}
