/*
 * Long-press listener for PrivacyAdapter rows whose two modes behave alike: each checks that the
 * adapter is non-null and consumes the press.
 */
package app.ads;

import android.view.View;

import com.ralterix.hidden.ui.adapter.PrivacyAdapter;

public final class PrivacyLongClickListener implements View.OnLongClickListener {
    public final int mode;
    public final PrivacyAdapter adapter;

    public PrivacyLongClickListener(PrivacyAdapter value, int i) {
        this.mode = i;
        this.adapter = value;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.mode) {
            case 0:
                PrivacyAdapter privacyAdapter = this.adapter;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(privacyAdapter, "this$0");
                // Returning true marks the long press as handled, so Android does not also deliver
                // a normal click for it.
                return true;
            default:
                PrivacyAdapter privacyAdapter2 = this.adapter;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(privacyAdapter2, "this$0");
                return true;
        }
    }
}
