// Stand-in for the GroMore mediation adapter classes (com.bytedance.msdk.adapter): not served by any registry; only the members this app calls.
package com.bytedance.msdk.adapter.gdt.base.config;

public interface MediationInitConfig {
}
