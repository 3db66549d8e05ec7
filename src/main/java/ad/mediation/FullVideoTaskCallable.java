/*
 * Adapts the full video loader's prepare() to Callable and returns whatever prepare() returns as
 * the task result.
 */
package ad.mediation;

import java.util.concurrent.Callable;

public final class FullVideoTaskCallable implements Callable {
    public final KsFullVideoLoader loader;

    public FullVideoTaskCallable(KsFullVideoLoader ksFullVideoLoader) {
        this.loader = ksFullVideoLoader;
    }

    @Override
    public final Object call() {
        return this.loader.prepare();
    }
}
