package app.network;

import android.telephony.TelephonyManager;

/**
 * The TelephonyManager network subtype that stands for a network class of DegradeChecker
 * (2G: GPRS, 3G: UMTS, 4G: LTE, 5G: NR); -1 for any other value.
 */
public final class ErrorClassifier {
    private ErrorClassifier() {
    }

    public static int classify(int networkClass) {
        switch (networkClass) {
            case 2:
                return TelephonyManager.NETWORK_TYPE_GPRS;
            case 3:
                return TelephonyManager.NETWORK_TYPE_UMTS;
            case 4:
                return TelephonyManager.NETWORK_TYPE_LTE;
            case 5:
                return TelephonyManager.NETWORK_TYPE_NR;
            default:
                return -1;
        }
    }
}
