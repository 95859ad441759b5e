/*
 * Holds a Context together with the fixed disk cache name "image_manager_disk_cache".
 */
package dictionary.search;

import android.content.Context;

public final class DiskCacheConfig
{
    public final Context context;
    public final String diskCacheName;

    public DiskCacheConfig(Context context)
    {
        this.context = context;
        diskCacheName = "image_manager_disk_cache";
    }
}
