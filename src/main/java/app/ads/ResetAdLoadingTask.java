/*
 * Runnable that sets the adapter's isLoadingAd flag to false when it runs.
 */
package app.ads;

import com.ralterix.hidden.ui.adapter.BaseListAdAdapter;

public final class ResetAdLoadingTask implements Runnable {
    public final int mode;
    public final BaseListAdAdapter adapter;

    public ResetAdLoadingTask(BaseListAdAdapter adapter, int value) {
        this.mode = value;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        // Both modes do the same thing: throw if the adapter is null, otherwise set isLoadingAd to
        // false. The mode value therefore changes nothing here.
        switch (this.mode) {
            case 0:
                BaseListAdAdapter adapter = this.adapter;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.isLoadingAd = false;
                return;
            default:
                BaseListAdAdapter adapter2 = this.adapter;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter2, "this$0");
                adapter2.isLoadingAd = false;
                return;
        }
    }
}
