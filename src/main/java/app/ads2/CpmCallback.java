package app.ads2;

import app.dialog.AdLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Default cpm callbacks of AdLoader: (requestId, cpm) is logged.
 */
public enum CpmCallback implements Function2<Object, Object, Unit> {
    FEED,
    REWARD;

    @Override
    public Unit invoke(Object requestId, Object cpm) {
        AdLogger.log("CJAdSdk.AdLoad", name() + " ad cpm " + cpm + ", requestId " + requestId);
        return Unit.INSTANCE;
    }
}
