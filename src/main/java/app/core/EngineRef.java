/*
 * Wraps one MapComponent in a final field so it can be passed around as a single reference.
 */
package app.core;

public final class EngineRef {
    public final MapComponent engine;

    public EngineRef(MapComponent engine) {
        this.engine = engine;
    }
}
