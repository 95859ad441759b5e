package app.pipeline;

// Written from its one caller (ResultProvider.getResult), which names only the type.
public class PipelineResult {
}
