/*
 * Immutable pairing of a DetectorFactory with a RecognizerSettings value; it adds no behaviour of
 * its own.
 */
package textrecognition;

import mlcommon.RecognizerSettings;

public final class DetectorConfig {
    public final DetectorFactory factory;
    public final RecognizerSettings options;

    public DetectorConfig(DetectorFactory factory, RecognizerSettings options) {
        this.factory = factory;
        this.options = options;
    }
}
