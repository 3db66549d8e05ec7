/*
 * Provides one lazily created CacheManager per process that holds an application context and a
 * cache directory name; a second constructor builds standalone instances with a fixed directory
 * name.
 */
package app.core;

import android.content.Context;

import util.StreamUtils;

public final class CacheManager {
    public final Context appContext;
    public final String cacheDirName;
    public static CacheManager instance;

    public CacheManager(final Context context) {
        this.appContext = context.getApplicationContext();
        // The directory name comes from decoding a constant and passing the result through
        // StreamUtils.transform.
        this.cacheDirName = StreamUtils.transform(Codec.decode("RYW1hcF9kZXZpY2VfYWRpdQ"));
    }

    /**
     * The null check runs both outside and inside the class lock, so only the first call
     * constructs the instance; contexts passed to later calls are ignored.
     */
    public static CacheManager getInstance(final Context context) {
        if (instance == null) {
            synchronized (CacheManager.class) {
                if (instance == null) {
                    instance = new CacheManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * The type argument is not read; the context is stored as given, not converted to the
     * application context.
     */
    public CacheManager(final Context appContext, final int type) {
        this.appContext = appContext;
        this.cacheDirName = "image_manager_disk_cache";
    }
}
