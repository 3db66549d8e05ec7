/*
 * View holder that only passes its row view to BaseViewHolder, adding nothing.
 */
package app.ads;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class AddApplicationViewHolderK extends BaseViewHolder {

    public AddApplicationViewHolderK(View rootView) {
        super(rootView);
    }
}
