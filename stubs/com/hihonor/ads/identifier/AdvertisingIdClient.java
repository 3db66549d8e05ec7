// Stand-in for the Honor ads identifier SDK (com.hihonor.ads.identifier): not served by any registry; only the
// members this app calls.
package com.hihonor.ads.identifier;

import android.content.Context;

/** No Honor ad-id service is present, so there is no id: the lookup answers null. */
public final class AdvertisingIdClient {
    private AdvertisingIdClient() {
    }

    public static Info getAdvertisingIdInfo(Context context) {
        return null;
    }

    public static final class Info {
        public String id;
        public boolean isLimit;
    }
}
