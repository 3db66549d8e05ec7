package d7;

import java.util.HashMap;

import app.core.CoroutineUtils;
import app.dialog.AdLogger;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Sends ad events (load, show, error) to the app's server, each as an AdEventReportJob started in
 * its own scope so the ad flow never waits for it.
 */
public final class AdReporter {
    public static final Lazy instance = LazyKt.lazy(AdReporter::new);
    public static final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    /**
     * The last shown eCPM of each placement.
     */
    public static final HashMap<AdSource, Integer> showEcpm = new HashMap<>();

    private AdReporter() {
    }

    public static CoroutineScope scope() {
        return scope;
    }

    /**
     * The SDK gives eCPM as a decimal string in cents; unparsable text counts as 0.
     */
    public static int parseEcpm(String ecpm) {
        if (ecpm == null) {
            return 0;
        }
        try {
            return (int) Double.parseDouble(ecpm);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Bits of mask mark defaulted arguments: 4 sdkName (""), 16 cpm (0), 32 errorCode ("").
     */
    public static void reportEvent(String requestId, AdEvent adEvent, String sdkName, AdSource adSource, int cpm, String errorCode, int mask) {
        String platform = (mask & 4) != 0 || sdkName == null ? "" : sdkName;
        int value = (mask & 16) != 0 ? 0 : cpm;
        String code = (mask & 32) != 0 || errorCode == null ? "" : errorCode;
        AdEventReportJob job = new AdEventReportJob(value, adEvent, adSource, requestId, platform, code);
        CoroutineUtils.launch(scope, null, 0, new ReportEventBlock(job), 3);
    }

    public static void report$default(String requestId, AdEvent adEvent, String sdkName, AdSource adSource, int cpm, String errorCode, int mask) {
        reportEvent(requestId, adEvent, sdkName, adSource, cpm, errorCode, mask);
    }

    public static void reportShowEcpm(String sdkName, AdSource adSource, int cpm) {
        AdLogger.log("CJAdSdk.AdReport", "show ecpm " + cpm + ", platform " + sdkName + ", position " + adSource.position);
        showEcpm.put(adSource, cpm);
    }

    /**
     * The server's low splash cpm filter is 0: no splash event is held back.
     */
    public static void handleZeroSplashCpmFilter() {
        AdLogger.log("CJAdSdk.AdReport", "lowSplashCpmFilter is 0, splash events are reported whatever their cpm.");
    }
}
