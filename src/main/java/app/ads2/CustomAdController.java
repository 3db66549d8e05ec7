/*
 * Answers TTAdSdk privacy queries from the AdConfig: the alist switch comes from allowAlist, phone
 * state access is refused, and userPrivacyConfig turns off install/uninstall listening unless
 * skipPrivacyConfig is set.
 */
package app.ads2;

import app.config.AdConfig;

import com.bytedance.sdk.openadsdk.TTCustomController;

import java.util.Map;

public final class CustomAdController extends TTCustomController {
    public final AdConfig adConfig;

    public CustomAdController(AdConfig adConfig) {
        this.adConfig = adConfig;
    }

    @Override // com.bytedance.sdk.openadsdk.TTCustomController
    public final boolean alist() {
        return this.adConfig.allowAlist;
    }

    @Override // com.bytedance.sdk.openadsdk.TTCustomController
    public final boolean isCanUsePhoneState() {
        // Fixed false, independent of the config.
        return false;
    }

    @Override // com.bytedance.sdk.openadsdk.TTCustomController
    public final Map userPrivacyConfig() {
        AdConfig adConfig = this.adConfig;
        if (adConfig.skipPrivacyConfig) {
            return null;
        }
        return kotlin.collections.MapsKt.mapOf(new kotlin.Pair("installUninstallListen", "0"));
    }
}
