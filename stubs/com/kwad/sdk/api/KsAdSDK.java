// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): not served by any registry; only the members this app calls.
package com.kwad.sdk.api;

public final class KsAdSDK {
    private KsAdSDK() {
    }

    public static String getSDKVersion() {
        return "0.0";
    }
}
