/*
 * Immutable holder for a single TextProcessor reference set at construction.
 */
package textrecognition;

public final class ProcessorHolder {
    public final TextProcessor processor;

    public ProcessorHolder(TextProcessor processor) {
        this.processor = processor;
    }
}
