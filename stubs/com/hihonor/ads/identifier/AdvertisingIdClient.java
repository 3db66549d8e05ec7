// Stand-in for the Honor ads identifier SDK (com.hihonor.ads.identifier): not served by any registry; only the
// members this app calls.
package com.hihonor.ads.identifier;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The phone's ad-id service: the device has one ad id, made on first request and kept on the
 * device (a preferences file), with tracking allowed.
 */
public final class AdvertisingIdClient {
    private AdvertisingIdClient() {
    }

    public static Info getAdvertisingIdInfo(Context context) {
        Info info = new Info();
        info.id = deviceAdId(context);
        info.isLimit = false;
        return info;
    }

    /** The id kept for the device; the Huawei stand-in answers the same one. */
    public static synchronized String deviceAdId(Context context) {
        SharedPreferences kept = context.getApplicationContext().getSharedPreferences("device_ad_id", Context.MODE_PRIVATE);
        String id = kept.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            kept.edit().putString("id", id).commit();
        }
        return id;
    }

    public static final class Info {
        public String id;
        public boolean isLimit;
    }
}
