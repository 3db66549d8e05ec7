/*
 * Runs one of four jobs on an AdNetworkClient, chosen by the task type fixed at construction. Type
 * 0 stops rendering and releases resources. Type 1 calls the native remove-all-overlays entry
 * point. Type 2 pushes a clamped view size to the engine, and any other value wakes the
 * component's worker.
 */
package app.core;

import com.autonavi.base.ae.gmap.GLMapEngine;

import app.state.MapViewState;

public final class MapRunnableTask implements Runnable {
    public final int taskType;
    public final AdNetworkClient owner;

    public MapRunnableTask(AdNetworkClient gLMapEngine, int i) {
        this.taskType = i;
        this.owner = gLMapEngine;
    }

    public final void run() {
        int i = this.taskType;
        AdNetworkClient adNetworkClient = this.owner;
        switch (i) {
            case 0:
                // Failures while stopping or releasing are printed and swallowed, so this case
                // never throws out of run.
                try {
                    RenderController renderController = adNetworkClient.renderController;
                    if (renderController != null) {
                        renderController.stop();
                    }
                    adNetworkClient.releaseResources();
                } catch (Throwable th) {
                    th.printStackTrace();
                    int level = SdkConfig.level;
                }
                return;
            case 1:
                // The job is skipped when no engine is attached or the client is already
                // destroyed, and the native call is made only with a nonzero instance handle.
                if (adNetworkClient.glMapEngine != null && !adNetworkClient.destroyed.get()) {
                    GLMapEngine engine = adNetworkClient.glMapEngine;
                    int engineId = adNetworkClient.engineId;
                    long nativeInstance = engine.b_3;
                    if (nativeInstance != 0L) {
                        GLMapEngine.nativeRemoveNativeAllOverlay(engineId, nativeInstance);
                    }
                    return;
                }
                return;
            case 2:
                try {
                    MapViewState bVar = adNetworkClient.viewState;
                    // Each dimension is clamped to the range from zero to its maximum, so a
                    // requested width of 1200 with maxWidth 1080 becomes 1080, and a negative
                    // request becomes 0.
                    bVar.width = Math.max(0, Math.min(adNetworkClient.requestedWidth, adNetworkClient.maxWidth));
                    int max = Math.max(0, Math.min(adNetworkClient.requestedHeight, adNetworkClient.maxHeight));
                    bVar.height = max;
                    adNetworkClient.glMapEngine.I(adNetworkClient.engineId, bVar.width, max);
                    return;
                } catch (Throwable th2) {
                    th2.printStackTrace();
                    return;
                }
            default:
                MapComponent component = adNetworkClient.component;
                if (component != null) {
                    MapWorker worker = component.worker;
                    if (worker != null) {
                        worker.wake();
                    }
                }
                return;
        }
    }
}
