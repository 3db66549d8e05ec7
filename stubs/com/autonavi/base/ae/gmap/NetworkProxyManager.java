// Stand-in for the AMap map engine (com.autonavi): not served by any registry; only the members this app calls.
package com.autonavi.base.ae.gmap;

import java.util.HashMap;
import java.util.Map;

public class NetworkProxyManager {
    /** Whether the network is connected. */
    public boolean b;
    /** Registered engines (values are GLMapEngine); raw because callers iterate it as raw entries. */
    public final Map d = new HashMap();
}
