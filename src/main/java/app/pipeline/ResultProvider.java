/*
 * Hands back a PipelineResult on request; implementations decide how it is produced.
 */
package app.pipeline;

public interface ResultProvider {
    PipelineResult getResult();
}
