// Stand-in for the Huawei ads identifier SDK (com.huawei.hms.ads.identifier): not served by any registry; only the
// members this app calls.
package com.huawei.hms.ads.identifier;

import android.content.Context;

import java.io.IOException;

/** No HMS ad-id service is present, so there is no id: the lookup answers null. */
public final class AdvertisingIdClient {
    private AdvertisingIdClient() {
    }

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        return null;
    }

    public static final class Info {
        public String getId() {
            return null;
        }

        public boolean isLimitAdTrackingEnabled() {
            return true;
        }
    }
}
