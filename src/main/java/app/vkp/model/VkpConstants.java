/*
 * Holds one shared zbkg value, built once from a newline string.
 */
package app.vkp.model;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbkg;

public abstract class VkpConstants {
    public static final zbkg NEWLINE = zbkg.zba("\n");
}
