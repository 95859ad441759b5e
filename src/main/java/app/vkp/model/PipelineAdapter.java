package app.vkp.model;

import com.google.android.libraries.vision.visionkit.pipeline.zbca;

/**
 * Only passes config to the superclass constructor and adds no behaviour.
 */
public final class PipelineAdapter extends com.google.android.libraries.vision.visionkit.pipeline.alt.zbc {
    public PipelineAdapter(zbca config) {
        // The served constructor never reads its String argument.
        super(config, null);
    }
}
