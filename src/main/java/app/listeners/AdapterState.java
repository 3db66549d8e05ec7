/*
 * Pairs a list adapter with a mutable int state that starts at 1, the shared default helper and an
 * enabled flag that is always true; ClickListener reads and advances the state, and
 * ScrollCheckRunnable reads the adapter.
 */
package app.listeners;

import app.sdk.helper.AdSdkHelper;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class AdapterState {
    public final BaseQuickAdapter<?, ?> adapter;

    public final boolean enabled;

    public final AdSdkHelper helper;
    public int state;

    public AdapterState(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "baseQuickAdapter");
        this.adapter = baseQuickAdapter;
        this.state = 1;
        this.helper = Defaults.defaultConfig;
        this.enabled = true;
    }
}
