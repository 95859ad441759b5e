/*
 * Immutable set of four recognizer options. Two instances are equal when all four fields match,
 * and the hash and text form come from the same fields.
 */
package app.vkp.model;

public final class VkpTextRecognizerOptions {
    public final String languageHint;
    public final String configLabel;
    public final boolean enableLowLatencyInBackground;
    public final String modelDir;

    /**
     * There are no null checks. equals and hashCode call methods on all three strings of this
     * instance, so they must be non-null. toString prints a null string as "null".
     */
    public VkpTextRecognizerOptions(String configLabel, String modelDir, String languageHint, boolean enableLowLatencyInBackground) {
        this.configLabel = configLabel;
        this.modelDir = modelDir;
        this.languageHint = languageHint;
        this.enableLowLatencyInBackground = enableLowLatencyInBackground;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof VkpTextRecognizerOptions) {
            VkpTextRecognizerOptions options = (VkpTextRecognizerOptions) object;
            return this.configLabel.equals(options.configLabel) && this.modelDir.equals(options.modelDir) && this.languageHint.equals(options.languageHint) && this.enableLowLatencyInBackground == options.enableLowLatencyInBackground;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.configLabel.hashCode();
        // The ternary yields 1231 for true and 1237 for false, matching Boolean.hashCode. The
        // strings are folded in with the same XOR-and-1000003 steps that VkpResults uses.
        return (((((hashCode ^ 1000003) * 1000003) ^ this.modelDir.hashCode()) * 1000003) ^ this.languageHint.hashCode()) * 1000003 ^ (true != this.enableLowLatencyInBackground ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        return "VkpTextRecognizerOptions{configLabel=" + this.configLabel + ", modelDir=" + this.modelDir + ", languageHint=" + this.languageHint + ", enableLowLatencyInBackground=" + this.enableLowLatencyInBackground + "}";
    }
}
