/*
 * Creates one shared pool when the class loads, from a builder given a thread factory and a fixed
 * name prefix, and wraps a ThreadPoolExecutor whose sizes, keep-alive and queue come from a
 * ThreadPoolConfig.
 */
package app.core;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DefaultThreadPool extends ThreadPoolBase {

    public static final DefaultThreadPool DEFAULT;

    static {
        ThreadFactoryImpl factory = new ThreadFactoryImpl();
        ThreadPoolBuilder builder = new ThreadPoolBuilder();
        builder.threadFactory = factory;
        builder.namePrefix = "amap-global-threadPool";
        DEFAULT = new DefaultThreadPool(builder.build());
    }

    public DefaultThreadPool(final ThreadPoolConfig config) {
        super(0);
        try {
            // Keep-alive is read in seconds, and the config object itself is passed as the final
            // executor argument.
            final ThreadPoolExecutor pool = new ThreadPoolExecutor(config.corePoolSize, config.maximumPoolSize, config.keepAliveTime, TimeUnit.SECONDS, config.workQueue, config);
            executor = pool;
            // Core threads may time out too, so an idle pool can shrink to zero threads.
            pool.allowCoreThreadTimeOut(true);
        } catch (final Throwable th) {
            LogUtil.recordException("TPool", "ThreadPool", th);
            th.printStackTrace();
        }
    }
}
