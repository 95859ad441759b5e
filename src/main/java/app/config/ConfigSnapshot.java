/*
 * Immutable pair of an enabled flag and the count copied from a ConfigSource when it is built.
 */
package app.config;

import app.settings.ConfigSource;

public final class ConfigSnapshot {
    public final boolean enabled;
    public final int count;

    public ConfigSnapshot(boolean enabled, ConfigSource config) {
        this.enabled = enabled;
        this.count   = config.count;
    }
}
