package cache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Disk caching of the images the app loads through Glide.
 */
public final class CacheStrategy {
    /** Team flags rarely change: both the fetched and the resized images are kept. */
    public static final DiskCacheStrategy FLAG_CACHE = DiskCacheStrategy.ALL;

    private CacheStrategy() {
    }
}
