// Stand-in for the Huawei ads identifier SDK (com.huawei.hms.ads.identifier): not served by any registry; only the
// members this app calls.
package com.huawei.hms.ads.identifier;

import android.content.Context;

import java.io.IOException;

/** The phone's ad-id service: the id kept for the device (see the Honor stand-in), tracking allowed. */
public final class AdvertisingIdClient {
    private AdvertisingIdClient() {
    }

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        return new Info(com.hihonor.ads.identifier.AdvertisingIdClient.deviceAdId(context));
    }

    public static final class Info {
        private final String id;

        Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return false;
        }
    }
}
