// Stand-in for the GroMore mediation adapter classes (com.bytedance.msdk.adapter): not served by any registry; only the members this app calls.
package com.bytedance.msdk.adapter.ks.base.config;

public interface MediationAdSlotValueSet {
}
