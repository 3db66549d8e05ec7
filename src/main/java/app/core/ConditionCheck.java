/*
 * Policy link whose own check passes when the helper reports network type 1, or always when force
 * is set.
 */
package app.core;

import android.content.Context;

import app.sdk.helper.AdSdkHelper;

public final class ConditionCheck extends ChainedPolicy {

    public final Context context;
    public final boolean force;

    public ConditionCheck(Context context, boolean z) {
        this.context = context;
        this.force = z;
    }

    @Override
    public final boolean checkSelf() {
        return AdSdkHelper.getNetworkType(context) == 1 || force;
    }
}
