/*
 * Shared constants: the newline separator made by zzv.zza, and one IndexedFactory created with
 * argument 6.
 */
package textrecognition;

import com.google.android.gms.internal.mlkit_vision_text_common.zzv;

import support.IndexedFactory;

public abstract class TextConstants {
    public static final zzv lineSeparator = zzv.zza("\n");
    public static final IndexedFactory sharedFactory = new IndexedFactory(6);
}
