/*
 * Supplies an untyped value on each call, as passed to ProcessorFactory.createProcessor.
 */
package app.pipeline;

public interface ValueSupplier {
    Object get();
}
