package app.core;

import com.autonavi.base.ae.gmap.GLMapEngine;

public final class EngineTask implements Runnable {
    public final int action;
    public final AdNetworkClient controller;
    public final int level;

    /**
     * Creates a new EngineTask with given parameters.
     *
     * @param controller The AdNetworkClient instance to operate on.
     * @param level      Level value passed to the map engine (only used for action 0).
     * @param action     Action type: 0 passes the level to the engine, any other value calls the engine directly.
     */
    public EngineTask(final AdNetworkClient controller, final int level, final int action) {
        this.action = action;
        this.controller = controller;
        this.level = level;
    }

    @Override
    public final void run() {
        // Action 0 is skipped silently when the engine is not initialized or is null. Any other
        // action calls c() directly and only prints whatever it throws.
        switch (action) {
            case 0:
                if (this.controller.engineInitialized) {
                    final GLMapEngine engine = this.controller.mapEngine;
                    if (engine != null) {
                        engine.A(this.level);
                    }
                }
                break;

            default:
                try {
                    this.controller.mapEngine.c();
                } catch (final Throwable t) {
                    t.printStackTrace();
                }
                break;
        }
    }
}
