/*
 * Receives the outcome of TTAdSdk.start and publishes it to AdSdkManager.initState, where
 * InitResultHandler reacts. Both outcomes clear isInitializing, so after a failure a later
 * startInit can try again.
 */
package app.ads2;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import app.dialog.AdLogger;

public final class GroMoreInitCallback implements TTAdSdk.Callback {
    @Override // com.bytedance.sdk.openadsdk.TTAdSdk.Callback
    public final void fail(int code, String msg) {
        AdLogger.log("CJAdSdk.Init", "gromore init failed.");
        AdSdkManager.initState.setValue(new ErrorState(code, msg));
        AdSdkManager.isInitializing = false;
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdSdk.Callback
    public final void success() {
        AdLogger.log("CJAdSdk.Init", "gromore init success.");
        AdSdkManager.initState.setValue(SuccessState.INSTANCE);
        AdSdkManager.isInitializing = false;
    }
}
