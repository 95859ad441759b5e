/*
 * Copies three fields of a t_2 into typed finals: b as the flag, c cast to String and d cast to
 * ConfigSnapshot. A c or d of another type throws ClassCastException.
 */
package app.config;

import com.bumptech.glide.manager.t_2;

/**
 * Simple structural adapter for {@code com.bumptech.glide.manager.t_2}.
 */
public final class ResourceEntry {
    public final boolean success;
    public final String message;
    public final ConfigSnapshot detail;

    public ResourceEntry(t_2 resource) {
        this.success = resource.b;
        this.message = (String) resource.c;
        this.detail = (ConfigSnapshot) resource.d;
    }
}
